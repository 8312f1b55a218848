/*
 * Abstract binding for the history screen. It exposes two rounded layouts, one for transaction
 * records and one for the statement. A concrete subclass passes them in, and the 0 given to the
 * base declares no observed fields.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;

public abstract class TransactionActivityHistoryBinding extends ViewDataBinding {

    @NonNull
    public final RoundConstraintLayout transactionRecords;

    @NonNull
    public final RoundConstraintLayout transactionStatement;

    public TransactionActivityHistoryBinding(Object _bindingComponent, View _root, RoundConstraintLayout transactionRecords, RoundConstraintLayout transactionStatement) {
        super(_bindingComponent, _root, 0);
        this.transactionRecords = transactionRecords;
        this.transactionStatement = transactionStatement;
    }
}
