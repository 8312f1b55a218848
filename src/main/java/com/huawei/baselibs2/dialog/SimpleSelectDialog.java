/*
 * Selection dialog that lists SimpleSelectItem entries by title, built on SelectDialog's list
 * handling and selection listener.
 */
package com.huawei.baselibs2.dialog;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.baselibs2.R;
import com.huawei.baselibs2.base.SelectDialog;
import com.huawei.baselibs2.bean.SimpleSelectItem;

import java.util.ArrayList;

/**
 * 描述：公共Dialog
 */
public class SimpleSelectDialog extends SelectDialog {

    public final SimpleSelectItem selectedItem = null;

    public SimpleSelectDialog(String title, ArrayList data, SelectDialog.OnItemSelectedListener listener) {
        super(title, data, listener);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, Object item) {
        // Each data element must be a SimpleSelectItem or the cast throws; the base binding runs
        // before the title text is set.
        SimpleSelectItem simpleSelectItem = (SimpleSelectItem) item;
        super.convert(helper, simpleSelectItem);
        helper.setText(R.id.tv_content, simpleSelectItem.getTitle());
    }

    @Override
    public final boolean isSelected(Object item) {
        // Keys are compared with TextUtils.equals, but selectedItem is final and null, so this
        // returns false for every item.
        SimpleSelectItem simpleSelectItem = (SimpleSelectItem) item;
        return selectedItem == null ? false : TextUtils.equals(selectedItem.getKey(), simpleSelectItem.getKey());
    }
}
