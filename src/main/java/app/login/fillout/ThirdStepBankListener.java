/*
 * Handles a pick from the third step's bank dialog by closing it, showing the bank name in the
 * bank-name field and keeping the chosen BankInfo on the fragment.
 */
package app.login.fillout;

import com.huawei.baselibs2.base.SelectDialog;
import com.huawei.ethiopia.login.fragment.FillOutInformationThirdStepFragment;
import com.huawei.ethiopia.login.model.BankNameResp;

public final class ThirdStepBankListener implements SelectDialog.OnItemSelectedListener {
    public final FillOutInformationThirdStepFragment fragment;

    public ThirdStepBankListener(FillOutInformationThirdStepFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(int position, Object data) {
        final FillOutInformationThirdStepFragment fragment = this.fragment;
        // A non-BankInfo item throws ClassCastException here, before the dialog closes.
        BankNameResp.BankInfo bank = (BankNameResp.BankInfo) data;
        fragment.bankDialog.dismiss();
        fragment.binding.cvBankName.getEditText().setText(bank.getBankName());
        fragment.selectedBank = bank;
    }
}
