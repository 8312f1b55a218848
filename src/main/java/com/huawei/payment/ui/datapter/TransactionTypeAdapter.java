/*
 * Shows transaction type names and marks a row selected when its adapter position is set in
 * selectedPositions. The list passed in is also kept in data.
 */
package com.huawei.payment.ui.datapter;

import android.util.SparseBooleanArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tydic.ethiopartner.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.payment.bean.TradeTypeConfigBean;

import java.util.List;

public class TransactionTypeAdapter extends BaseQuickAdapter {
    /**
     * Selection flags keyed by adapter position; a position never set reads as false.
     */
    public final SparseBooleanArray selectedPositions = new SparseBooleanArray();
    public final List<TradeTypeConfigBean> data;

    public TransactionTypeAdapter(@Nullable List<TradeTypeConfigBean> data) {
        super(R.layout.item_transaction_type, data);
        this.data = data;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        helper.setText(R.id.transaction_type_name, ((TradeTypeConfigBean) item).getServiceName());
        int curPos = helper.getAdapterPosition();
        // Both branches set the state explicitly because recycled views would otherwise carry over
        // the selection of the row they showed before.
        if (selectedPositions.get(curPos)) {
            helper.getView(R.id.transaction_type_name).setSelected(true);
        } else {
            helper.getView(R.id.transaction_type_name).setSelected(false);
        }
    }
}
