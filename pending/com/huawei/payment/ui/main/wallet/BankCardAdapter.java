/*
 * Binds each BankCardBean into an item_bank_card row. Both number text views get the same display
 * number, and the deposit, withdraw and remove views each get their own click listener, built with
 * this adapter and the row's item.
 */
package com.huawei.payment.ui.main.wallet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tydic.ethiopartner.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.k_2;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.bean.BankCardBean;

import bankcard.RemoveCardListener;

import java.util.ArrayList;

import itemclick.ItemClickListener;

public class BankCardAdapter extends BaseQuickAdapter {

    public BankCardAdapter(@Nullable ArrayList data) {
        super(R.layout.item_bank_card, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object o) {
        // The list is untyped, so every element must be a BankCardBean.
        BankCardBean item = (BankCardBean) o;
        holder.setText(R.id.tv_bank_account_num, item.getAccountNumberDisplay());
        holder.setText(R.id.tv_card_number, item.getAccountNumberDisplay());
        // Listeners are created again on each bind, so a recycled row always acts on its current
        // item.
        holder.getView(R.id.ll_deposit).setOnClickListener(new ItemClickListener(this, item, 1));
        holder.getView(R.id.ll_withdraw).setOnClickListener(new k_2(this, item, 1));
        holder.getView(R.id.remove).setOnClickListener(new RemoveCardListener(this, item));
    }

    public OnCardActionListener listener;

    public interface OnCardActionListener {

    }

}
