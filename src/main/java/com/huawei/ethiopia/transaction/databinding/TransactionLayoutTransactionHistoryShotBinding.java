/*
 * Declares the binding type for the transaction history shot layout and exposes its rounded
 * constraint-layout root, which the generated subclass supplies.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class TransactionLayoutTransactionHistoryShotBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final com.huawei.common.widget.round.RoundConstraintLayout rootLayout;

public TransactionLayoutTransactionHistoryShotBinding(Object _bindingComponent, View _root
    , com.huawei.common.widget.round.RoundConstraintLayout rootLayout
) {
        // Zero means no observable fields are tracked.
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
    }

}
