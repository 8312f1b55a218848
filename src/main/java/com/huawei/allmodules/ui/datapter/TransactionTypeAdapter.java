/*
 * Lists transaction types in item_transaction_type rows. Selection is tracked by adapter position
 * in a SparseBooleanArray, and convert copies that flag into the name view's selected state.
 */
package com.huawei.allmodules.ui.datapter;

import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.payment.bean.TradeTypeConfigBean;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.payment.allmodules.R;

import java.util.List;

public class TransactionTypeAdapter extends BaseQuickAdapter<TradeTypeConfigBean, BaseViewHolder> {
    public final List<TradeTypeConfigBean> data;
    /**
     * Keyed by adapter position; positions that were never set read as false. Because it stores
     * positions and not items, a selection stays with its index if the list order changes.
     */
    public final SparseBooleanArray selectedPositions = new SparseBooleanArray();

    public TransactionTypeAdapter(@Nullable List<TradeTypeConfigBean> data) {
        super(R.layout.item_transaction_type, data);
        // Holds the same list reference that is passed to the base adapter.
        this.data = data;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, TradeTypeConfigBean item) {
        int tvId = R.id.transaction_type_name;
        helper.setText(tvId, null);
        int position = helper.getAdapterPosition();
        // Both branches set the flag explicitly, so a recycled view never keeps the selected state
        // of the row it showed before.
        if (selectedPositions.get(position)) {
            helper.getView(tvId).setSelected(true);
        } else {
            helper.getView(tvId).setSelected(false);
        }
    }

}
