/*
 * Shows each organization bank account as a list row with its account number, and a check icon
 * that appears only when the account is flagged as selected.
 */
package com.huawei.payment.transfer.adapter;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.huawei.payment.mvvm.DataBindingAdapter;
import com.huawei.payment.transfer.R;
import com.huawei.payment.transfer.bank.resp.OrganizationBankAccount;
import com.huawei.payment.transfer.databinding.ItemSelectAccountBinding;

public class AccountAdapter
    extends DataBindingAdapter<OrganizationBankAccount.BankAccount, ItemSelectAccountBinding> {
    @Override
    public final int getLayoutId() {
        return R.layout.item_select_account;
    }

    @Override
    public final void bindItem(ItemSelectAccountBinding itemBinding, OrganizationBankAccount.BankAccount item) {
        itemBinding.account.setText(item.getAccountNumber());
        // GONE rather than INVISIBLE frees the icon's space on unselected rows; a change to the
        // selected flag appears only when bindItem runs again for that row.
        itemBinding.selectedIcon.setVisibility(item.isSelected() ? View.VISIBLE : View.GONE);
    }
}
