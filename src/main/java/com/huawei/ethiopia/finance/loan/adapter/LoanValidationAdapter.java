package com.huawei.ethiopia.finance.loan.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.display.DisplayItem;
import com.huawei.common.widget.DisplayView;
import com.huawei.ethiopia.finance.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The loan trial's rows on the application screen: the pre-validation rows (title and content),
 * followed by the instalments (repaymentItems: end date and amount) of the same trial.
 */
public class LoanValidationAdapter extends BaseQuickAdapter<DisplayItem, BaseViewHolder> {
    public final Context context;

    /** The trial's instalments, shown after the validation rows; the screen's observer fills it. */
    public final List<DisplayItem> repaymentItems = new ArrayList<>();

    public LoanValidationAdapter(Context context) {
        super(R.layout.finance_item_pre_apply_result);
        this.context = context;
    }

    /** Shows the validation rows given (none for null) and then the instalments held. */
    @Override
    public void setNewData(List<DisplayItem> data) {
        List<DisplayItem> rows = new ArrayList<>();
        if (data != null) {
            rows.addAll(data);
        }
        rows.addAll(repaymentItems);
        super.setNewData(rows);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, DisplayItem item) {
        DisplayView displayView = (DisplayView) holder.itemView;
        displayView.setTitle(item.getTitle());
        displayView.setContent(item.getContent());
    }
}
