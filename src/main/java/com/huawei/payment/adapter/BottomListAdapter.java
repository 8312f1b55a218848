/*
 * Binds each String item to a row by setting the checked state of its rb_select radio button. The
 * protected constructor passes layout id 0 to the base adapter.
 */
package com.huawei.payment.adapter;

import android.widget.RadioButton;

import androidx.annotation.NonNull;

import cn.tydic.ethiopartner.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class BottomListAdapter extends BaseQuickAdapter {
    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, Object item) {
        String bean = (String) item;
        ((RadioButton) baseViewHolder.getView(R.id.rb_select)).setChecked(bean.equals(null));
    }

    protected BottomListAdapter() {
        super(0);
    }
}
