/*
 * Bottom dialog that shows a title above a list of display items, with a close button and thin
 * dividers between rows. The title and list arrive through the constructor and are bound into the
 * layout once the view exists.
 */
package com.huawei.ethiopia.finance.widget;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.huawei.common.display.DisplayItem;
import com.huawei.common.widget.dialog.BottomDialog;
import com.huawei.common.widget.recyclerview.RecycleViewDivider;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceBottomDisplayDialogLayoutBinding;
import com.huawei.ethiopia.finance.loan.adapter.ResultAdapter;

import java.util.ArrayList;
import java.util.List;

public class RepaymentSchedulesDialog extends BottomDialog<FinanceBottomDisplayDialogLayoutBinding> {

    public final String title;

    public final List<DisplayItem> items;

    public RepaymentSchedulesDialog(String title, ArrayList<DisplayItem> items) {
        this.title = title;
        // The list is stored as given and handed to the adapter only in onViewCreated.
        this.items = items;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.finance_bottom_display_dialog_layout;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvTitle.setText(title);
        // Closing goes through dismiss, so the dialog's own teardown runs.
        binding.closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        // The divider is 0.33 dp converted to pixels, and its colour is resolved through the
        // application context.
        binding.recyclerView.addItemDecoration(new RecycleViewDivider(
            ContextCompat.getColor(Utils.getApp(), R.color.colorDividerLight),
            SizeUtils.dp2px(0.33f)));
        BaseQuickAdapter<DisplayItem, BaseViewHolder> adapter = new ResultAdapter();
        binding.recyclerView.setAdapter(adapter);
        // The items are supplied after the adapter is attached, and ResultAdapter decides how each
        // DisplayItem renders.
        adapter.setNewData(items);
    }
}
