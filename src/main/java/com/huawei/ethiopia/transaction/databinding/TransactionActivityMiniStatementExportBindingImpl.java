/*
 * Concrete binding for the mini-statement export layout. mapBindings fills a five-slot array: the
 * root in slot 0, then an image, a button row, the share button and the save button in slots 1 to
 * 4. Only slot 3 reaches the base, as btnShare. Construction tags the root and marks bindings
 * pending, and executeBindings only clears the flag because no data is bound.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.ethiopia.transaction.R;
import android.widget.LinearLayout;

public class TransactionActivityMiniStatementExportBindingImpl extends TransactionActivityMiniStatementExportBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * A nonzero value means a rebind is pending; it is set by invalidateAll and cleared by
     * executeBindings.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.imageView, 1);
        viewIndexMap.put(R.id.ll_btn, 2);
        viewIndexMap.put(R.id.btnShare, 3);
        // btnSave gets a slot but no field, so callers cannot reach it through this binding.
        viewIndexMap.put(R.id.btnSave, 4);
    }

    public TransactionActivityMiniStatementExportBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 5, null, viewIndexMap));
    }

    private TransactionActivityMiniStatementExportBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LoadingButton) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Unlike the other screens here, the root is cast to LinearLayout above, so this layout's
        // root must be a LinearLayout. Its plain tag is cleared before setRootTag attaches this
        // binding.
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
