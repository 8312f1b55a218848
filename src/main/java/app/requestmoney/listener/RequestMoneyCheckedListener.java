/*
 * When the watched button becomes checked on the request-money screen, the self option is selected
 * and locked, the merchant option is released, and the pager moves to page 0. This matches the
 * state RequestMoneyPageChangeListener sets for page 0.
 */
package app.requestmoney.listener;

import android.widget.CompoundButton;

import com.huawei.requestmoney.RequestMoneyActivity;
import com.huawei.requestmoney.databinding.ActivityRequestMoneyBinding;

public final class RequestMoneyCheckedListener implements CompoundButton.OnCheckedChangeListener {

    public final RequestMoneyActivity activity;

    public RequestMoneyCheckedListener(RequestMoneyActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // Only a change to checked acts, so clearing the self button from elsewhere leaves the
        // pager where it is.
        if (isChecked) {
            ((ActivityRequestMoneyBinding) activity.binding).rbForMerchant.setChecked(false);
            ((ActivityRequestMoneyBinding) activity.binding).rbForMerchant.setClickable(true);
            ((ActivityRequestMoneyBinding) activity.binding).rbForSelf.setChecked(true);
            ((ActivityRequestMoneyBinding) activity.binding).rbForSelf.setClickable(false);
            ((ActivityRequestMoneyBinding) activity.binding).viewPager.setCurrentItem(0);
        }
    }
}
