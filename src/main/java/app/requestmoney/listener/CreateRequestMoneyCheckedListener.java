/*
 * When the watched button becomes checked on the create screen, the self option is selected and
 * locked, the merchant option is released, and the pager turns to page 0, keeping the radio pair
 * and the pager in step.
 */
package app.requestmoney.listener;

import android.widget.CompoundButton;

import com.huawei.requestmoney.CreateRequestMoneyActivity;
import com.huawei.requestmoney.databinding.ActivityCreateRequestMoneyBinding;

public final class CreateRequestMoneyCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final CreateRequestMoneyActivity activity;

    public CreateRequestMoneyCheckedListener(CreateRequestMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only a change to checked acts. Page 0 is the page the submit click listener sends as
        // FOR_SELF, so the radio choice and the submitted type agree.
        if (isChecked) {
            ((ActivityCreateRequestMoneyBinding) activity.binding).rbForMerchant.setChecked(false);
            ((ActivityCreateRequestMoneyBinding) activity.binding).rbForMerchant.setClickable(true);
            ((ActivityCreateRequestMoneyBinding) activity.binding).rbForSelf.setChecked(true);
            ((ActivityCreateRequestMoneyBinding) activity.binding).rbForSelf.setClickable(false);
            ((ActivityCreateRequestMoneyBinding) activity.binding).viewPager.setCurrentItem(0);
        }
    }
}
