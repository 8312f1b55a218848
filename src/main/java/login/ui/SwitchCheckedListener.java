package login.ui;

import android.widget.CompoundButton;

import com.huawei.ethiopia.login.activity.TermsAgreeActivity;
import com.huawei.ethiopia.login.databinding.ActivityTermsAgreeBinding;
import com.huawei.payment.mvvm.DataBindingActivity;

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
                // The other kind cast to RequestMoneyActivity (its tabs and pager); nothing builds
                // this listener with it, so that case is left out.
                break;
        }
    }
}
