/*
 * Binds staff entries to the item_staff row layout for a RecyclerView. Each row shows the staff
 * name and avatar, and load-more paging works as in the shop list adapter.
 */
package com.huawei.allmodules.ui.main.shop.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.bean.StaffBean;
import com.huawei.payment.allmodules.R;

import app.util4.FormatUtils;

import java.util.ArrayList;

public class StaffAdapter extends BaseQuickAdapter<StaffBean, BaseViewHolder> implements LoadMoreModule {

    public StaffAdapter(@Nullable ArrayList<StaffBean> list) {
        super(R.layout.item_staff, list);
    }

    @NonNull
    @Override
    public final BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Implementing LoadMoreModule makes the library request this module; a plain
        // BaseLoadMoreModule gives default load-more behaviour.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, StaffBean staffBean) {
        baseViewHolder.setText(R.id.staff_name, staffBean.getStaffName());
        // The local is named shopIcon but holds the staff_icon view; the avatar loads with the
        // same icon_drawer_head default as shop rows.
        ImageView shopIcon = baseViewHolder.getView(R.id.staff_icon);
        String photoString = staffBean.getAvatar();
         FormatUtils.loadImage(R.mipmap.icon_drawer_head, shopIcon, photoString);
    }
}
