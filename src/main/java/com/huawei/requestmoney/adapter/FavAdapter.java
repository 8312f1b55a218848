package com.huawei.requestmoney.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.requestmoney.R;
import com.huawei.requestmoney.bean.FavResp;

/**
 * The favourite payers, side by side: each shows the payer's name, or the number when the name is
 * unknown.
 */
public class FavAdapter extends BaseQuickAdapter<FavResp, BaseViewHolder> {
    public FavAdapter() {
        super(R.layout.item_fav_contact_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, FavResp item) {
        String name = TextUtils.isEmpty(item.getRelateIdentityName()) ? item.getRelateIdentifier() : item.getRelateIdentityName();
        holder.setText(R.id.tvName, name);
    }
}
