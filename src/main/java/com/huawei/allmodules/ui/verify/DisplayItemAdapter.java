/*
 * Binds each verification display item to one row, putting its label into tv_label and its value
 * into tv_value; the row layout id and the item list are given by the caller.
 */
package com.huawei.allmodules.ui.verify;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.payment.allmodules.R;

import java.util.List;

public final class DisplayItemAdapter extends BaseQuickAdapter<VerifyPaymentResp.DisplayItemBean, BaseViewHolder> {
    public DisplayItemAdapter(int layoutResId, List<VerifyPaymentResp.DisplayItemBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, VerifyPaymentResp.DisplayItemBean item) {
        helper.setText(R.id.tv_label, item.getLabel())
                .setText(R.id.tv_value, item.getValue());
    }
}
