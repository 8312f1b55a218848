/*
 * Binds each DisplayItem in a RecyclerView list to one row, copying its title and content into
 * that row's DisplayView. The no-argument constructor uses the module's standard row layout.
 */
package com.huawei.common.display;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.R;
import com.huawei.common.widget.DisplayView;

public class DisplayAdapter extends BaseQuickAdapter<DisplayItem, BaseViewHolder> {

    public DisplayAdapter() {
        super(R.layout.common_item_display);
    }

    public DisplayAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DisplayItem item) {
        // A layout passed to the second constructor must contain a view with this id, because the
        // result is used without a null check.
        DisplayView displayView = holder.getView(R.id.display_view);
        displayView.setTitle(item.getTitle());
        displayView.setContent(item.getContent());
    }

}
