/*
 * Abstract binding for the records container layout; it exposes no views and declares no observed
 * fields to the base class.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TransactionActivityRecordsContainerBinding extends ViewDataBinding {
    public TransactionActivityRecordsContainerBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
