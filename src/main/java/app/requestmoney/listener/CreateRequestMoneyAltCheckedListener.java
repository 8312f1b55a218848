/*
 * When the watched button becomes checked on the create screen, the merchant option is selected
 * and locked, the self option is released, and the pager turns to page 1, keeping the radio pair
 * and the pager in step.
 */
package app.requestmoney.listener;

import android.widget.CompoundButton;

import com.huawei.requestmoney.CreateRequestMoneyActivity;
import com.huawei.requestmoney.databinding.ActivityCreateRequestMoneyBinding;

public final class CreateRequestMoneyAltCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final CreateRequestMoneyActivity activity;

    public CreateRequestMoneyAltCheckedListener(CreateRequestMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Page 1 is the page the submit click listener treats as the merchant page, and the
        // checked button is made unclickable so tapping it cannot clear it.
        if (isChecked) {
            ((ActivityCreateRequestMoneyBinding) activity.binding).rbForSelf.setChecked(false);
            ((ActivityCreateRequestMoneyBinding) activity.binding).rbForSelf.setClickable(true);
            ((ActivityCreateRequestMoneyBinding) activity.binding).rbForMerchant.setChecked(true);
            ((ActivityCreateRequestMoneyBinding) activity.binding).rbForMerchant.setClickable(false);
            ((ActivityCreateRequestMoneyBinding) activity.binding).viewPager.setCurrentItem(1);
        }
    }
}
