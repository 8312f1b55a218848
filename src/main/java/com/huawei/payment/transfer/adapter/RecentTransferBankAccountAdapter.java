/*
 * Shows each past transfer record as a row of the recent-recipient list, with the holder name, the
 * bank name with its account number, and the bank logo.
 */
package com.huawei.payment.transfer.adapter;

import androidx.databinding.ViewDataBinding;

import com.huawei.payment.mvvm.DataBindingAdapter;
import com.huawei.payment.transfer.R;
import com.huawei.payment.transfer.bank.resp.TransferRecordResp;
import com.huawei.payment.transfer.databinding.BankaccountItemRecentTransferBankAccountBinding;

import java.util.Locale;

import image.ImageLoader;

public class RecentTransferBankAccountAdapter
    extends DataBindingAdapter<TransferRecordResp.TransferRecodeInfo, BankaccountItemRecentTransferBankAccountBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.bankaccount_item_recent_transfer_bank_account;
    }

    @Override
    public final void bindItem(BankaccountItemRecentTransferBankAccountBinding itemBinding, TransferRecordResp.TransferRecodeInfo item) {
        // The view named bankAccount receives the holder name; the account number goes into the
        // name view below.
        itemBinding.bankAccount.setText(item.getHolderName());
        // Joins the bank name and the account number as "name (number)"; for example, a bank X
        // with account 1234 gives "X (1234)".
        itemBinding.name.setText(
            String.format(Locale.getDefault(), "%s (%s)", item.getBankName(), item.getBankAccountNo()));
        String logo = item.getLogo();
        ImageLoader.loadImage(R.mipmap.icon_default_bank_logo, itemBinding.bankLogo, logo);
    }
}
