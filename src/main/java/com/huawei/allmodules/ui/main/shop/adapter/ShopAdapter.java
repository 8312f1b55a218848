/*
 * Binds shop entries to the item_shop row layout for a RecyclerView. Each row shows the shop's
 * name, short code and avatar, and the adapter takes part in the list library's load-more paging.
 */
package com.huawei.allmodules.ui.main.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.bean.ShopBean;
import com.huawei.payment.allmodules.R;

import app.util4.FormatUtils;

import java.util.ArrayList;

public class ShopAdapter extends BaseQuickAdapter<ShopBean, BaseViewHolder> implements LoadMoreModule {

    public ShopAdapter(@Nullable ArrayList<ShopBean> list) {
        super(R.layout.item_shop, list);
    }

    @NonNull
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Implementing LoadMoreModule makes the library request this module; returning a plain
        // BaseLoadMoreModule gives load-more with its default behaviour.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, ShopBean shopBean) {
        // The chained setText calls return the same holder, so name and short code fill shop_name
        // and shop_code in one statement.
        baseViewHolder.setText(R.id.shop_name, shopBean.getShopName())
                .setText(R.id.shop_code, shopBean.getShortCode());
        ImageView shopIcon = baseViewHolder.getView(R.id.shop_icon);
        String photoString = shopBean.getAvatar();
        FormatUtils.loadImage(R.mipmap.icon_drawer_head, shopIcon, photoString);
    }
}
