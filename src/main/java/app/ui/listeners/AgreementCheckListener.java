/*
 * Checkbox listener shared by two agreement screens and chosen by mode. Mode 0 enables the finance
 * agreement's confirm button to match the box. Any other mode shows a term dialog on the account
 * activation screen when the box is checked. The host activity must match the mode, or the cast
 * fails.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.widget.CompoundButton;

import com.huawei.ethiopia.componentlib.service.AppService;
import com.huawei.ethiopia.finance.databinding.FinanceActivityFinanceAgreementBinding;
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity;
import com.huawei.ethiopia.login.activity.AccountActiveActivity;
import com.huawei.payment.mvvm.DataBindingActivity;

import app.dispatch.ClickDispatcher2;
import app.route.Router;

public final class AgreementCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final int mode;
    public final DataBindingActivity activity;

    public AgreementCheckListener(DataBindingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int i = mode;
        DataBindingActivity host = this.activity;
        switch (i) {
            case 0: {
                FinanceAgreementActivity financeAgreementActivity = (FinanceAgreementActivity) host;
                ((FinanceActivityFinanceAgreementBinding) financeAgreementActivity.binding).confirmButton.setEnabled(isChecked);
                return;
            }
            default: {
                AccountActiveActivity accountActiveActivity = (AccountActiveActivity) host;
                if (isChecked) {
                    // The dialog is built once through the routed AppService and kept on the
                    // activity, so later checks reuse it.
                    if (accountActiveActivity.dialog == null) {
                        AppService appService = Router.getProvider(AppService.class);
                        Bundle bundle = new Bundle();
                        // The two click handlers are created with codes 11 and 12, and both hold
                        // the same activity.
                        ClickDispatcher2 dispatcher = new ClickDispatcher2(accountActiveActivity, 11);
                        app.listeners.ScreenClickListener dispatcher2 = new app.listeners.ScreenClickListener(accountActiveActivity, 12);
                        accountActiveActivity.dialog = appService.createTermDialog(dispatcher, dispatcher2);
                    }
                    // Skipping show while the dialog is already visible avoids adding the same
                    // fragment twice under this tag.
                    if (!accountActiveActivity.dialog.isVisible()) {
                        accountActiveActivity.dialog.show(accountActiveActivity.getSupportFragmentManager(), "TermDialogManager");
                    }
                }
                // Unchecking does nothing in this mode, and the dialog is not dismissed.
                return;
            }
        }
    }
}
