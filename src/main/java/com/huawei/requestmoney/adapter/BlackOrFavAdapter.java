/*
 * Binds each blocked or favourite payer to item_black_or_fav_layout. convert runs for every row it
 * binds: it picks the name to show, shows exactly one of the two buttons according to relateType,
 * and routes both buttons to the single onRelateButtonClickListener along with that row's bean.
 */
package com.huawei.requestmoney.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.requestmoney.R;
import com.huawei.requestmoney.bean.BlackOrFavResp;

/**
 * Rows of the blocked or favourite payers: name and number, with "unblock" on a blocked payer and
 * "remove" on a favourite one.
 */
public class BlackOrFavAdapter
    extends BaseQuickAdapter<BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean, BaseViewHolder> {

    /**
     * Told which row's button was pressed; the view tells unblock from remove.
     */
    public interface OnRelateButtonClickListener {
        void onRelateButtonClick(View view, BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean bean);
    }

    /**
     * May be null; button presses are then ignored.
     */
    public OnRelateButtonClickListener onRelateButtonClickListener;

    public BlackOrFavAdapter() {
        super(R.layout.item_black_or_fav_layout);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BlackOrFavResp.PaymentConsumerRelateIdentityModelListBean item) {
        // A null or empty name falls back to the identifier. For example, a name of "" with
        // identifier "123" shows "123" in both text views.
        String name = TextUtils.isEmpty(item.getRelateIdentityName()) ? item.getRelateIdentifier() : item.getRelateIdentityName();
        holder.setText(R.id.tvName, name);
        holder.setText(R.id.tvPhone, item.getRelateIdentifier());
        // Any relateType other than "BLACK", including null, counts as a favourite, so only the
        // remove button shows.
        boolean blocked = TextUtils.equals(item.getRelateType(), "BLACK");
        holder.setGone(R.id.tvUnBlock, !blocked);
        holder.setGone(R.id.tvRemove, blocked);
        // The lambda captures this row's item, and it is set again on every bind, so a recycled
        // row reports its current item and not an old one.
        View.OnClickListener listener = v -> {
            if (onRelateButtonClickListener != null) {
                onRelateButtonClickListener.onRelateButtonClick(v, item);
            }
        };
        holder.getView(R.id.tvUnBlock).setOnClickListener(listener);
        holder.getView(R.id.tvRemove).setOnClickListener(listener);
    }
}
