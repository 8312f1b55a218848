package app.listeners;

import com.huawei.payment.mvvm.DataBindingAdapter;
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity;
import com.huawei.payment.transfer.bank.dialog.SelectAccountDialog;
import com.huawei.payment.transfer.bank.resp.OrganizationBankAccount;
import com.huawei.payment.transfer.bank.viewmodel.TransferToBankViewModel;

/**
 * Lambda holding the transfer-to-bank screen a and its account picker b: the picked account
 * becomes the screen's chosen account (its organizationData, which the screen shows and checks
 * Next against), then the picker closes. The bank picker does the same with selectedBankData.
 */
public final class AccountSelectListener implements DataBindingAdapter.ItemClickListener<OrganizationBankAccount.BankAccount> {
    public final Object a;
    public final Object b;

    public AccountSelectListener(Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final void onAdapterItemClick(DataBindingAdapter adapter, OrganizationBankAccount.BankAccount account) {
        TransferToBankActivity activity = (TransferToBankActivity) this.a;
        ((TransferToBankViewModel) activity.viewModel).organizationData.setValue(account);
        ((SelectAccountDialog) this.b).dismiss();
    }
}
