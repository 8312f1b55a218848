package login.ui;

import android.widget.CompoundButton;

import com.huawei.ethiopia.login.activity.TermsAgreeActivity;
import com.huawei.ethiopia.login.databinding.ActivityTermsAgreeBinding;
import com.huawei.payment.mvvm.DataBindingActivity;
import com.huawei.requestmoney.RequestMoneyActivity;
import com.huawei.requestmoney.databinding.ActivityRequestMoneyBinding;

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
                // The activate button follows the switch, enabling and disabling with it.
                TermsAgreeActivity ta = (TermsAgreeActivity) activity;
                ((ActivityTermsAgreeBinding) ta.binding).btnActive.setEnabled(isChecked);
                break;
            default:
                RequestMoneyActivity rma = (RequestMoneyActivity) activity;
                // Only checking switches tabs. The first tab becomes clickable, the second is
                // selected and locked, and page 1 is shown. Unchecking leaves tabs and pager
                // unchanged.
                if (isChecked) {
                    ((ActivityRequestMoneyBinding) rma.binding).rbForSelf.setChecked(false);
                    ((ActivityRequestMoneyBinding) rma.binding).rbForSelf.setClickable(true);
                    ((ActivityRequestMoneyBinding) rma.binding).rbForMerchant.setChecked(true);
                    ((ActivityRequestMoneyBinding) rma.binding).rbForMerchant.setClickable(false);
                    ((ActivityRequestMoneyBinding) rma.binding).viewPager.setCurrentItem(1);
                }
                break;
        }
    }
}
