/*
 * Holds the RoundLinearLayout named rootLayout for a transaction history item, set once in the
 * constructor, and tells the base binding to track no observable fields.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;

public abstract class TransactionItemTransactionHistoryShotBinding extends ViewDataBinding {

    @NonNull
    public final RoundLinearLayout rootLayout;

    public TransactionItemTransactionHistoryShotBinding(Object _bindingComponent, View _root, RoundLinearLayout rootLayout) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
