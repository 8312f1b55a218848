/*
 * Concrete binding for the history layout. mapBindings fills a seven-slot array from the static
 * map, and the private constructor passes slot 1 as transactionRecords and slot 4 as
 * transactionStatement. The icon and arrow views in slots 2, 3, 5 and 6 are located but not
 * exposed. Construction ends with invalidateAll, and executeBindings only resets dirtyFlags
 * because nothing is bound.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.ethiopia.transaction.R;

public class TransactionActivityHistoryBindingImpl extends TransactionActivityHistoryBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Holds -1 before the constructor runs; after that it is 1 while a rebind is pending and 0
     * once executeBindings has run.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.transactionRecords, 1);
        viewIndexMap.put(R.id.ivRecords, 2);
        viewIndexMap.put(R.id.ivRecordsArrow, 3);
        viewIndexMap.put(R.id.transactionStatement, 4);
        viewIndexMap.put(R.id.ivStatement, 5);
        viewIndexMap.put(R.id.ivStatementArrow, 6);
    }

    public TransactionActivityHistoryBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Seven slots: the root at 0 plus the six mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 7, null, viewIndexMap));
    }

    private TransactionActivityHistoryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RoundConstraintLayout) bindings[1], (RoundConstraintLayout) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Marks the binding dirty and asks the base class to schedule a rebind.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock that invalidateAll and executeBindings use.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
