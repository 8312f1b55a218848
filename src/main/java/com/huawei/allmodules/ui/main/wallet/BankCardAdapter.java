/*
 * Binds each BankCardBean row of a BaseQuickAdapter list to the item_bank_card layout. It writes
 * the card's display number into two text views and attaches deposit, withdraw and remove click
 * listeners that each get this adapter, the row's bean and an integer code.
 */
package com.huawei.allmodules.ui.main.wallet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.bean.BankCardBean;
import com.huawei.payment.allmodules.R;

import java.util.ArrayList;

import app.listeners.DispatchClickListener;
import app.listeners.GuardedClickListener;

public class BankCardAdapter extends BaseQuickAdapter {

    /**
     * Declares no methods; the hosting fragment implements it and stores itself in listener.
     */
    public interface CardActionListener {
    }

    public CardActionListener listener;

    public BankCardAdapter(@Nullable ArrayList data) {
        super(R.layout.item_bank_card, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        // Items are cast unchecked, so the list must hold only BankCardBean objects.
        BankCardBean bean = (BankCardBean) item;
        helper.setText(R.id.tv_bank_account_num, bean.getAccountNumberDisplay());
        // Both text views show the same getAccountNumberDisplay value.
        helper.setText(R.id.tv_card_number, bean.getAccountNumberDisplay());
        helper.getView(R.id.ll_deposit).setOnClickListener(new DispatchClickListener(this, bean, 0));
        helper.getView(R.id.ll_withdraw).setOnClickListener(new GuardedClickListener(this, bean, 0));
        helper.getView(R.id.remove).setOnClickListener(new app.listeners.AdapterRowClickListener(this, bean, 2));
    }
}
