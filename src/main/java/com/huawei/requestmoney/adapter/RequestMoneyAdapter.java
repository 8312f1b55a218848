package com.huawei.requestmoney.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.requestmoney.R;
import com.huawei.requestmoney.bean.RequestMoneyResp;

/**
 * The request-money orders of one list page: each shows the payer and the amount.
 */
public class RequestMoneyAdapter extends BaseQuickAdapter<RequestMoneyResp, BaseViewHolder> {
    public RequestMoneyAdapter() {
        super(R.layout.item_layout_request_money);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, RequestMoneyResp item) {
        holder.setText(R.id.tv_amount, item.getPayerIdentifier() + " " + item.getAmount());
    }
}
