/*
 * Turns a list of StaffBean objects into item_staff rows, setting staff_name text and loading each
 * avatar into staff_icon through ImageLoader. The load-more module lets the list add further pages
 * at its end.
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
import com.huawei.baselibs2.bean.StaffBean;

import java.util.ArrayList;

import image.ImageLoader;

/**
 * Binds StaffBean rows into item_staff. Only the staff name and avatar are shown.
 */
public class StaffAdapter extends BaseQuickAdapter
        implements LoadMoreModule {
    /**
     * The list may be null and is handed to the base adapter together with the item_staff layout.
     */
    public StaffAdapter(@Nullable ArrayList list) {
        super(R.layout.item_staff, list);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder holder, Object o) {
        // Every list item must be a StaffBean, or this cast throws a ClassCastException.
        StaffBean item = (StaffBean) o;
        holder.setText(R.id.staff_name, item.getStaffName());
        ImageView img = (ImageView) holder.getView(R.id.staff_icon);
        // Arguments follow the ShopAdapter order: the mipmap resource, then the target view, then
        // the avatar value.
        ImageLoader.loadImage(R.mipmap.icon_drawer_head, img,
                item.getAvatar());
    }

    @NonNull
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Each call builds a new BaseLoadMoreModule bound to the given adapter.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
