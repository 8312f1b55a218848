package com.huawei.ethiopia.finance.loan.adapter;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.display.DisplayItem;
import com.huawei.common.widget.DisplayView;
import com.huawei.ethiopia.finance.R;

/**
 * Lists the title/content rows of a finance result or detail; each row's layout is a DisplayView
 * at its root (finance_item_result_display by default).
 */
public class ResultAdapter extends BaseQuickAdapter<DisplayItem, BaseViewHolder> {

    public ResultAdapter() {
        this(R.layout.finance_item_result_display);
    }

    public ResultAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DisplayItem item) {
        DisplayView displayView = (DisplayView) holder.itemView;
        displayView.setTitle(item.getTitle());
        displayView.setContent(item.getContent());
    }
}
