package com.huawei.allmodules.ui.datapter;

import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import transaction.TransactionTypeItem;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.payment.allmodules.R;

import java.util.List;

public class TransactionTypeAdapter extends BaseQuickAdapter<TransactionTypeItem, BaseViewHolder> {
    public final List<TransactionTypeItem> data;
    /**
     * Keyed by adapter position; a position never set reads false. Entries are not shifted when
     * items are added or removed.
     */
    public final SparseBooleanArray selectedPositions = new SparseBooleanArray();

    public TransactionTypeAdapter(@Nullable List<TransactionTypeItem> data) {
        super(R.layout.item_transaction_type, data);
        this.data = data;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, TransactionTypeItem item) {
        int tvId = R.id.transaction_type_name;
        helper.setText(tvId, null);
        int position = helper.getAdapterPosition();
        // Both branches set the flag so a recycled view never keeps the previous row's selection.
        if (selectedPositions.get(position)) {
            helper.getView(tvId).setSelected(true);
        } else {
            helper.getView(tvId).setSelected(false);
        }
    }

}
