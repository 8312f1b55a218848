/*
 * Binds the cash-out guide layout. Four ids map to slots 1 to 4 of a five-slot array filled from
 * the root view. The superclass takes no views, so only slot 0, the root, is used after
 * construction. A lock-guarded dirty-flag word records pending work, and executing bindings only
 * clears it.
 */
package com.huawei.payment.cash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityCashoutGuideBindingImpl extends ActivityCashoutGuideBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.huawei.payment.cash.R.id.agent_root, 1);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.agent_name, 2);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.atm_root, 3);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.unregister, 4);
    }
    public long mDirtyFlags = -1L;

    public ActivityCashoutGuideBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots are the root plus the four mapped ids. Those ids are still located even
        // though no field stores them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ActivityCashoutGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered zero local fields, so there is nothing observed and every
        // change report is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
