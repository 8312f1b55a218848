/*
 * Maps the views of the saving activation layout into the binding and runs a binding cycle that
 * has nothing to bind. The constructor finds the action button and the records list through
 * sViewsWithIds, then calls invalidateAll, which sets one dirty bit and asks for a rebind.
 * executeBindings later clears that bit, and hasPendingBindings reports whether the clear has
 * happened yet. Each method here reads or writes the dirty flags under the object's lock.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;

/**
 * Binds the saving activation layout with a ConstraintLayout root and no variables.
 */
public class FinanceActivityActiveSavingBindingImpl extends FinanceActivityActiveSavingBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills: action_button goes to
     * slot 1 and records_recycler to slot 2, and slot 0 is left for the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.action_button, 1);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.records_recycler, 2);
    }

    public FinanceActivityActiveSavingBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // The count 3 is slot 0 for the root plus slots 1 and 2.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private FinanceActivityActiveSavingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LoadingButton) bindings[1], (RecyclerView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll runs after this initializer
     * and leaves the value at 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
