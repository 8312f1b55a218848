/*
 * Shows each bank that can receive a transfer as a list row with its localized name and a logo
 * loaded from the item's logo value.
 */
package com.huawei.payment.transfer.adapter;

import androidx.databinding.ViewDataBinding;

import com.huawei.payment.mvvm.DataBindingAdapter;
import com.huawei.payment.transfer.R;
import com.huawei.payment.transfer.bank.resp.TransferBankAccount;
import com.huawei.payment.transfer.databinding.BankaccountItemBankBinding;

import image.ImageLoader;

public class BankAdapter
    extends DataBindingAdapter<TransferBankAccount, BankaccountItemBankBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.bankaccount_item_bank;
    }

    @Override
    public final void bindItem(BankaccountItemBankBinding itemBinding, TransferBankAccount item) {
        itemBinding.name.setText(item.getBankNameI18n());
        String logo = item.getLogo();
        // The transfer-to-bank default mipmap is passed to ImageLoader as the fallback image for
        // the remote logo; RecentTransferBankAccountAdapter passes a different fallback.
        ImageLoader.loadImage(R.mipmap.transfer_to_bank_default_account, itemBinding.icon, logo);
    }
}
