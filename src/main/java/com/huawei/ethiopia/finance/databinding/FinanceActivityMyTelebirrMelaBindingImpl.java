/*
 * Binds a layout whose root view is the FrameLayout held by the base class, with no variables or
 * expressions; the single dirty bit only marks a pending rebind, which executeBindings clears.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FinanceActivityMyTelebirrMelaBindingImpl extends FinanceActivityMyTelebirrMelaBinding {

    public long mDirtyFlags = -1L;

    public FinanceActivityMyTelebirrMelaBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // With one slot and no include or id tables, slot 0 is the root, so the root must be a
        // FrameLayout.
        super(bindingComponent, root, (FrameLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        FinanceActivityMyTelebirrMelaBindingImpl.this.frameLayout.setTag(null);
        setRootTag(root);
        // Starts with the dirty bit set and a rebind requested, so hasPendingBindings is true
        // until the first executeBindings.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
        if (mDirtyFlags != 0) return true;
        }
        return false;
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
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
