/*
 * Binds each recently used mini app to a garsarex_item_recent_use_mini_app row, showing its name
 * and loading its logo with Glide.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo;

import com.bumptech.glide.request.RequestOptions;

public class RecentUseMiniAppAdapter extends BaseQuickAdapter<GarsarexAppInfo, BaseViewHolder> {

    public RecentUseMiniAppAdapter() {
        super(R.layout.garsarex_item_recent_use_mini_app);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, GarsarexAppInfo miniApp) {
        baseViewHolder.setText(R.id.tvFunctionName,miniApp.getMappName());
        ImageView ivFunctionIcon = baseViewHolder.getView(R.id.ivFunctionIcon);
        // A light grey ColorDrawable fills the icon while the logo loads. into() replaces any
        // earlier request on a recycled view, so a reused row does not show the previous app's
        // logo.
        RequestOptions options = new RequestOptions().placeholder(new ColorDrawable(Color.parseColor("#F5F5F5")));
        Glide.with(ivFunctionIcon).applyDefaultRequestOptions(options).load(miniApp.getMappLogo()).into(ivFunctionIcon);
    }
}
