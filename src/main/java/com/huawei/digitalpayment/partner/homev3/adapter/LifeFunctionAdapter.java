/*
 * Binds HomeFunction items into grid cells whose layout is passed in, so different screens can
 * reuse it. Each cell shows the function name, a marker badge that is hidden when the marker is
 * empty, and an icon with a default mipmap.
 */
package com.huawei.digitalpayment.partner.homev3.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.huawei.digitalpayment.partner.homev3.R;
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction;

import image.ImageLoader;

public class LifeFunctionAdapter extends BaseQuickAdapter<HomeFunction, com.chad.library.adapter.base.viewholder.BaseViewHolder> {

    /**
     * Any layout passed here must contain tvFunctionName, tvRedDot and ivFunctionIcon.
     */
    public LifeFunctionAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public final void convert(@NonNull com.chad.library.adapter.base.viewholder.BaseViewHolder helper, HomeFunction item) {
        helper.setText(R.id.tvFunctionName, item.getFuncName());
        helper.setText(R.id.tvRedDot, item.getMarker());
        helper.setGone(R.id.tvRedDot, TextUtils.isEmpty(item.getMarker()));
        ImageView iv = helper.getView(R.id.ivFunctionIcon);
        String icon = item.getIcon();
        // The default mipmap is passed with the icon string to the loader.
        ImageLoader.loadIcon(R.mipmap.homev5_ic_function_default, iv, icon);
    }
}
