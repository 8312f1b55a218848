/*
 * Shows one saving transaction in a centered, cancelable dialog as a list of label and value rows.
 * The TransactionInfo given to the constructor is the only data source. onViewCreated turns five
 * of its fields into DisplayItem rows for a ResultAdapter. onStart, which runs once the dialog
 * exists, sizes and styles its window.
 */
package com.huawei.ethiopia.finance.saving.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.huawei.common.display.DisplayItem;
import com.huawei.baselibs2.base.BaseDialog;
import com.huawei.ethiopia.finance.R;
import com.huawei.ethiopia.finance.databinding.FinanceDialogSavingTransactionDetailBinding;
import com.huawei.ethiopia.finance.loan.adapter.ResultAdapter;
import com.huawei.ethiopia.finance.resp.TransactionInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Saving transaction detail dialog.
 */
public class SavingTransactionDetailDialog extends BaseDialog {
    /**
     * Held for the dialog's lifetime and read only in onViewCreated. It must be non-null by then,
     * because each getter is called on it directly.
     */
    public final TransactionInfo transactionInfo;

    /**
     * Create a SavingTransactionDetailDialog.
     *
     * @param transactionInfo transactionInfo
     */
    public SavingTransactionDetailDialog(TransactionInfo transactionInfo) {
        this.transactionInfo = transactionInfo;
    }

    @Override
    public final int getLayoutId() {
        return R.layout.finance_dialog_saving_transaction_detail;
    }

    @Override
    public final void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (null != dialog) {
            Window window = dialog.getWindow();
            if (null != window) {
                window.setGravity(Gravity.CENTER);
                // Screen width minus a 32dp margin
                int screenWidth = ScreenUtils.getScreenWidth();
                // dp2px scales by screen density. On a 1080 px wide screen at density 3 the margin
                // is 96 px, so the dialog is 984 px wide, and its height follows the content.
                int dialogWidth = screenWidth - SizeUtils.dp2px(32.0F);
                window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
                // A transparent window background means only the layout's own drawn background
                // shows around the rows.
                window.setBackgroundDrawableResource(android.R.color.transparent);
                dialog.setCanceledOnTouchOutside(true);
                dialog.setCancelable(true);
            }
        }
    }

    @Override
    public final void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setCancelable(true);
        // The layout from getLayoutId must be a data-binding layout for this binding and its
        // recyclerView to be available.
        FinanceDialogSavingTransactionDetailBinding binding = DataBindingUtil.bind(view);
        ResultAdapter adapter = new ResultAdapter();
        binding.recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(view.getContext());
        binding.recyclerView.setLayoutManager(layoutManager);

        // Rows appear in the order they are added: number, type, amount, time, then period
        // balance. Labels come from string resources and values come straight from the getters
        // with no formatting here.
        List<DisplayItem> displayItems = new ArrayList<>();
        displayItems.add(new DisplayItem(getString(R.string.transaction_no), transactionInfo.getWalletOrderID()));
        displayItems.add(new DisplayItem(getString(R.string.transaction_type), transactionInfo.getTransactionTitle()));
        displayItems.add(new DisplayItem(getString(R.string.checkout_transaction_amount), transactionInfo.getShowAmount()));
        displayItems.add(new DisplayItem(getString(R.string.designstandard_transaction_time), transactionInfo.getTransactionTime()));
        displayItems.add(new DisplayItem(getString(R.string.balance_in_current_period), transactionInfo.getBalance()));
        // The list is built in full before setNewData, so the adapter gets all five rows in one
        // call.
        adapter.setNewData(displayItems);
    }
}
