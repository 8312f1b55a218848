/*
 * Concrete binding for the records container layout. The static map gives ll_transaction_container
 * slot 1, and mapBindings fills a two-slot array, but only the root in slot 0 is used, so the
 * container view is located without being exposed. The constructor clears the root's plain tag,
 * attaches the binding and marks it dirty; executeBindings then resets the flag with nothing to
 * bind.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.transaction.R;

public class TransactionActivityRecordsContainerBindingImpl extends TransactionActivityRecordsContainerBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Holds -1 before construction, 1 after invalidateAll and 0 after executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.ll_transaction_container, 1);
    }

    public TransactionActivityRecordsContainerBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // Two slots: the root plus the container.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 2, null, viewIndexMap));
    }

    private TransactionActivityRecordsContainerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // No views are passed because the base constructor takes only the component and the root.
        super(dataBindingComponent, view);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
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
