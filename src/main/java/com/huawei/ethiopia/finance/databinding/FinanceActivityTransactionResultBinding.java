/*
 * Direct access to the seven views of the transaction result screen is fixed at construction by a
 * subclass. The display-item block is exposed both as its container, layoutDisplayItems, and as
 * the list inside it, rvDisplayItems, as separate fields.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of finance_activity_transaction_result: the result line, title, amount with its unit,
 * the action button and the optional list of display items.
 */
public abstract class FinanceActivityTransactionResultBinding extends ViewDataBinding {

    @NonNull
    public final Button btnAction;

    @NonNull
    public final LinearLayout layoutDisplayItems;

    @NonNull
    public final RecyclerView rvDisplayItems;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvResult;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUnit;

    /**
     * Each argument is stored unchecked in the field of the same name; zero tells the base class
     * that no observable fields are tracked.
     */
    public FinanceActivityTransactionResultBinding(Object _bindingComponent, View _root, Button btnAction,
            LinearLayout layoutDisplayItems, RecyclerView rvDisplayItems, TextView tvAmount, TextView tvResult,
            TextView tvTitle, TextView tvUnit) {
        super(_bindingComponent, _root, 0);
        this.btnAction = btnAction;
        this.layoutDisplayItems = layoutDisplayItems;
        this.rvDisplayItems = rvDisplayItems;
        this.tvAmount = tvAmount;
        this.tvResult = tvResult;
        this.tvTitle = tvTitle;
        this.tvUnit = tvUnit;
    }
}
