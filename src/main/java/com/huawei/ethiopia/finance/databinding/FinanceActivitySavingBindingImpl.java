/*
 * The view tree is walked once through mapBindings, the found views are cast into the parent's
 * fields, and afterwards only a pending-rebind flag is kept. A rebind changes no view here; it
 * only clears that flag.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Binds the saving home layout with a LinearLayout root and no variables.
 */
public class FinanceActivitySavingBindingImpl extends FinanceActivitySavingBinding {

    /** Maps view ids to slots 1 and 2. Slot 0 is the root. */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.recycler_view, 1);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.btn_deactivate, 2);
    }

    /**
     * All bits are set, so bindings count as pending even before the constructor's invalidateAll
     * narrows the value to 1.
     */
    public long mDirtyFlags = -1L;

    public FinanceActivitySavingBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Size three is the root slot plus the two mapped ids; no include layouts are passed.
        this(component, view, ViewDataBinding.mapBindings(component, view, 3, null, sViewsWithIds));
    }

    private FinanceActivitySavingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from argument order: slot 2 (btn_deactivate) goes to btnDeactivate
        // and slot 1 (recycler_view) goes to recyclerView.
        super(bindingComponent, root, (TextView) bindings[2], (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and value, null included, without storing either.
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object field, int bindingField) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
