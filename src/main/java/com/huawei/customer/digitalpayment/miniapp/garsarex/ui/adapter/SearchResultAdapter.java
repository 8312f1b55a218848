/*
 * Binds mini app search results. convert highlights the first match of keyword in the app name,
 * shows or hides the description and adjusts the name's top margin, then loads the logo with
 * Glide. findRelativeAdapterPositionIn corrects positions when HFRecyclerView places header rows
 * around this adapter.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.ui.adapter;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;

import com.bumptech.glide.request.RequestOptions;

public class SearchResultAdapter extends BaseQuickAdapter<GarsarexAppInfo, BaseViewHolder> {
    /**
     * Set from outside. Null or empty turns highlighting off, and matching is case-sensitive.
     */
    public String keyword;

    public SearchResultAdapter() {
        super(R.layout.garsarex_item_search_result);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, GarsarexAppInfo data) {
        String miniAppName = data.getMappName();
        TextView tvMiniAppName = baseViewHolder.getView(R.id.tv_mini_app_name);
        TextView tvMiniAppDes = baseViewHolder.getView(R.id.tv_mini_app_des);
        ImageView ivMiniAppIcon = baseViewHolder.getView(R.id.iv_mini_app_icon);
        if (TextUtils.isEmpty(keyword)) {
            tvMiniAppName.setText(miniAppName);
        } else {
            // Only the first occurrence is marked. For example, the name "Bill Pay" with keyword
            // "Pay" gives index 5 and end 8, so characters 5 to 7 take colorPrimary.
            int index = miniAppName.indexOf(keyword);
            if (index == -1) {
                tvMiniAppName.setText(miniAppName);
            } else {
                int end = index + keyword.length();
                int colorPrimary = ContextCompat.getColor(Utils.getApp(), R.color.colorPrimary);
                SpannableString spannableString = new SpannableString(miniAppName);
                // INCLUSIVE_EXCLUSIVE means text inserted at the span's start would take the
                // color, but text inserted at its end would not.
                spannableString.setSpan(new ForegroundColorSpan(colorPrimary), index, end,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                tvMiniAppName.setText(spannableString);
            }
        }

        // Both branches set visibility and margin because rows are recycled; a row last bound in
        // the other case would otherwise keep its stale state. With no description the name moves
        // down 10 dp, and with one its top margin is 0.
        int marginTop;
        if (!TextUtils.isEmpty(data.getMappDesc())) {
            tvMiniAppDes.setText(data.getMappDesc());
            tvMiniAppDes.setVisibility(View.VISIBLE);
            marginTop = SizeUtils.dp2px(0);
        } else {
            tvMiniAppDes.setVisibility(View.GONE);
            marginTop = SizeUtils.dp2px(10);
        }
         ConstraintLayout.LayoutParams params =
                (ConstraintLayout.LayoutParams) tvMiniAppName.getLayoutParams();
        // Only the top margin changes; setLayoutParams is called so the view lays itself out again
        // with the new value.
        params.setMargins(params.leftMargin, marginTop, params.rightMargin, params.bottomMargin);
        tvMiniAppName.setLayoutParams(params);

        RequestOptions options =
            new RequestOptions().placeholder(R.mipmap.standard_ic_placeholder);
        Glide.with(ivMiniAppIcon).applyDefaultRequestOptions(options)
            .load(data.getMappLogo()).into(ivMiniAppIcon);
    }

    /**
     * When the list is wrapped by HFRecyclerView, header rows shift positions, so the header count
     * is subtracted. With the one header added in GarsarexMiniAppActivity, wrapped position 1 maps to
     * data position 0.
     */
    @Override
    public final int findRelativeAdapterPositionIn(@NonNull RecyclerView.Adapter<? extends RecyclerView.ViewHolder> adapter,
        @NonNull RecyclerView.ViewHolder viewHolder, int localPosition) {
        if (adapter instanceof HFRecyclerView.WrapAdapter) {
            return localPosition - ((HFRecyclerView.WrapAdapter) adapter).getHeaderCount();
        }
        // Any other adapter falls back to BaseQuickAdapter's default mapping.
        return super.findRelativeAdapterPositionIn(adapter, viewHolder, localPosition);
    }
}
