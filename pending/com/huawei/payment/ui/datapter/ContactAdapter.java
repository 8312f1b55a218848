/*
 * Binds rows of the contact list layout. Every row gets its name and phone text set to null and
 * shows the same fixed drawer-head icon, whatever the item holds.
 */
package com.huawei.payment.ui.datapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.tydic.ethiopartner.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;

import image.ImageLoader;

/**
 * 联系人
 */
public class ContactAdapter extends BaseQuickAdapter {

    public ContactAdapter(@Nullable ArrayList data) {
        super(R.layout.item_contact, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        // Both text fields are set in one chained call on the holder.
        helper.setText(R.id.contact_name, null)
                .setText(R.id.contact_phone, null);

        //图片
        ImageLoader.loadImage(R.mipmap.icon_drawer_head, (ImageView) helper.getView(R.id.contact_icon), null);

    }
}
