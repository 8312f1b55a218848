/*
 * Holds the single list view of the saving transaction detail dialog, set once by a subclass
 * constructor and never reassigned.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of finance_dialog_saving_transaction_detail: the list of the transaction's rows.
 */
public abstract class FinanceDialogSavingTransactionDetailBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    public FinanceDialogSavingTransactionDetailBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
        // Zero: this binding tracks no observable fields.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }
}
