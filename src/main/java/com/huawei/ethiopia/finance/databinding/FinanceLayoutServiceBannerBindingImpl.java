/*
 * Binds a service banner layout: a linear layout root holding one cycling view pager. The
 * constructor finds the pager through mapBindings, passes it to the base class, clears the root's
 * tag, stores the binding on the root and marks it dirty. No variables exist, so executeBindings
 * only clears the dirty flag and never touches the pager.
 */
package com.huawei.ethiopia.finance.databinding;

import com.huawei.ethiopia.finance.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.banner.CycleViewPager;

public class FinanceLayoutServiceBannerBindingImpl extends FinanceLayoutServiceBannerBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // The cycle_view id maps to slot 1 and becomes the cycleViewPager field.
        viewIdIndexMap.put(R.id.cycle_view, 1);
    }

    public long dirtyFlags = -1L;

    public FinanceLayoutServiceBannerBindingImpl(@NonNull View root,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // Size 2 is the root plus the pager.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndexMap));
    }

    private FinanceLayoutServiceBannerBindingImpl(DataBindingComponent bindingComponent, View root,
                                                  Object[] bindings) {
        // Slot 1 must hold a CycleViewPager, or this cast throws ClassCastException.
        super(bindingComponent, root,
            (CycleViewPager) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The bit 1 marks the whole layout stale and is cleared by executeBindings.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock shared with invalidateAll and executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no change leads to a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this, no bindings are pending until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
