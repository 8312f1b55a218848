/*
 * Wraps a report dialog item whose root view is the DisplayView itself, so the binding array has
 * one slot and needs no id table. Construction clears that view's tag, stores this binding on it
 * and marks the binding dirty; executeBindings only resets the flag.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.DisplayView;

public class TransactionItemReportDialogBindingImpl extends TransactionItemReportDialogBinding {

    /**
     * -1 keeps the binding pending until invalidateAll sets it to 1 and executeBindings sets it to
     * 0.
     */
    public long mDirtyFlags = -1L;

    public TransactionItemReportDialogBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // With one slot and a null id table, mapBindings only places the root, at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private TransactionItemReportDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (DisplayView) bindings[0]
            );
        // displayView is also the root, so this clears the root's tag.
        this.displayView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
