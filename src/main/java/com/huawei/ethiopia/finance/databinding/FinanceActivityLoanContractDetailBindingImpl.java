/*
 * Binds a layout whose root view is itself the HFRecyclerView and exposes it through the
 * recyclerView field, with no variables or expressions; the dirty flags only record that a rebind
 * is pending, and executeBindings clears them.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;

public class FinanceActivityLoanContractDetailBindingImpl extends FinanceActivityLoanContractDetailBinding {

    public long mDirtyFlags = -1L;

    public FinanceActivityLoanContractDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // mapBindings gets one slot and no include or id tables, so slot 0 holds the root, which
        // is cast to HFRecyclerView and must be one.
        super(bindingComponent, root, (HFRecyclerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        FinanceActivityLoanContractDetailBindingImpl.this.recyclerView.setTag(null);
        setRootTag(root);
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
            // Bit 0 is the only dirty bit, so hasPendingBindings returns true from here until
            // executeBindings resets the flags to 0.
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
