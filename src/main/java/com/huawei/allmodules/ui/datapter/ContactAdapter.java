/*
 * Binds contact rows in the item_contact layout. Each bound row gets its name and phone text set
 * to null, and its icon is loaded from the fixed drawer-head mipmap through FormatUtils.
 */
package com.huawei.allmodules.ui.datapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.payment.allmodules.R;

import java.util.ArrayList;

import app.util4.FormatUtils;

import contact.model.ContactBean;

public class ContactAdapter extends BaseQuickAdapter<ContactBean, BaseViewHolder> {
    public ContactAdapter(@Nullable ArrayList<ContactBean> data) {
        super(R.layout.item_contact, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, ContactBean item) {
        // Both text views are set to null on every bind, whatever the ContactBean holds.
        helper.setText(R.id.contact_name, null);
        helper.setText(R.id.contact_phone, null);
        ImageView iv = helper.getView(R.id.contact_icon);
        FormatUtils.loadImage(R.mipmap.icon_drawer_head, iv, null);
    }
}
