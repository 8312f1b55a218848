/*
 * Reacts to a switch on one of two screens chosen by checkType: 0 ties the terms screen's activate
 * button to the switch, and other values move the request-money screen to its merchant option.
 */
package login.ui;

import android.widget.CompoundButton;

import com.huawei.ethiopia.login.activity.TermsAgreeActivity;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.RequestMoneyActivity;

public final class SwitchCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int checkType;

    public final DataBindingActivity activity;

    public SwitchCheckedListener(DataBindingActivity activity, int checkType) {
        this.checkType = checkType;
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // checkType decides which activity class the cast expects.
        switch (checkType) {
            case 0:
                // A checkType that does not match the activity's class throws ClassCastException
                // here or in the default branch.
                TermsAgreeActivity ta = (TermsAgreeActivity) activity;
                ta.binding.btnActive.setEnabled(isChecked);
                break;
            default:
                RequestMoneyActivity rma = (RequestMoneyActivity) activity;
                // Only checking acts: the merchant button is locked on, self is unchecked and page
                // 1 is shown; unchecking changes nothing.
                if (isChecked) {
                    rma.binding.rbForSelf.setChecked(false);
                    rma.binding.rbForSelf.setClickable(true);
                    rma.binding.rbForMerchant.setChecked(true);
                    rma.binding.rbForMerchant.setClickable(false);
                    rma.binding.viewPager.setCurrentItem(1);
                }
                break;
        }
    }
}
