package com.huawei.ethiopia.transaction.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TransactionActivityRecordsContainerBinding extends ViewDataBinding {
    /**
     * No child views are exposed; only the root is reachable through this binding.
     */
    public TransactionActivityRecordsContainerBinding(Object obj, View view) {
        super(obj, view, 0);
    }
}
