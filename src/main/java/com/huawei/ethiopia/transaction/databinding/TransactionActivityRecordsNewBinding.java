/*
 * Abstract binding for the new records screen; it exposes no view fields and tracks zero
 * observable fields.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TransactionActivityRecordsNewBinding extends ViewDataBinding {

    public TransactionActivityRecordsNewBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
