/*
 * Holds the rounded title text view of a transaction title row as a final field the binding sets
 * once.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundTextView;

public abstract class FinanceItemSavingProductTransactionTitleBinding extends ViewDataBinding {

    @NonNull
    public final RoundTextView tvTitle;

    public FinanceItemSavingProductTransactionTitleBinding(Object _bindingComponent, View _root,
                                                           RoundTextView tvTitle) {
        // The base class is told to observe zero fields.
        super(_bindingComponent, _root, 0);
        this.tvTitle = tvTitle;
    }
}
