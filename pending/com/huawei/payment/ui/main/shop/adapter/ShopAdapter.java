/*
 * Binds each list item, cast to ShopBean, into the item_shop row, showing the shop name, the short
 * code and an avatar image. It also implements LoadMoreModule and supplies that module through
 * addLoadMoreModule.
 */
package com.huawei.payment.ui.main.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tydic.ethiopartner.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.bean.ShopBean;

import java.util.ArrayList;

import image.ImageLoader;

public class ShopAdapter extends BaseQuickAdapter
        implements LoadMoreModule {
    public ShopAdapter(@Nullable ArrayList list) {
        super(R.layout.item_shop, list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object o) {
        // The list is untyped, so every element must be a ShopBean or this cast throws.
        ShopBean item = (ShopBean) o;
        holder.setText(R.id.shop_name, item.getShopName())
                .setText(R.id.shop_code, item.getShortCode());

        ImageView headImg = (ImageView) holder.getView(R.id.shop_icon);
        // Passes the icon_drawer_head mipmap, the row's image view and the item's avatar value to
        // ImageLoader.
        ImageLoader.loadImage(
                cn.tydic.ethiopartner.R.mipmap.icon_drawer_head,
                headImg,
                item.getAvatar());
    }

    @NonNull
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);

    }
}
