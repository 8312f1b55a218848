/*
 * Declares the three text views of a transaction row, amount, date and type, as final fields the
 * layout binding fills once in its constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FinanceItemSavingProductTransactionBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvTransactionType;

    public FinanceItemSavingProductTransactionBinding(Object _bindingComponent, View _root,
                                                      TextView tvAmount, TextView tvDate, TextView tvTransactionType) {
        // The 0 tells the base class this binding observes no fields.
        super(_bindingComponent, _root, 0);
        this.tvAmount = tvAmount;
        this.tvDate = tvDate;
        this.tvTransactionType = tvTransactionType;
    }
}
