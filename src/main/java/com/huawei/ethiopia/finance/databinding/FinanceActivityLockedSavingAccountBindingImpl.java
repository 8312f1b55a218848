/*
 * Binds a layout with a RoundConstraintLayout root, an HFRecyclerView and an included balance
 * layout exposed as allBalance. Lifecycle owner, invalidation, pending checks and execution are
 * each passed on to allBalance, and a whole change reported for it marks this binding dirty.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.ethiopia.finance.R;

public class FinanceActivityLockedSavingAccountBindingImpl extends FinanceActivityLockedSavingAccountBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // At the root (index 0) the balance layout is included into slot 1 of the 4 slots
        // mapBindings fills; slots 2 and 3 come from the id table below.
        sIncludes.setIncludes(0, new String[] {"finance_item_time_saving_all_balance"},
            new int[] {1}, new int[] {R.layout.finance_item_time_saving_all_balance});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 2);
        // The guideline gets slot 3, but no field keeps it.
        sViewsWithIds.put(R.id.guideline_left, 3);
    }

    public long mDirtyFlags = -1L;

    public FinanceActivityLockedSavingAccountBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FinanceActivityLockedSavingAccountBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (FinanceItemTimeSavingAllBalanceBinding) bindings[1],
            (HFRecyclerView) bindings[2]);
        // Marks allBalance as contained in this binding, so its rebind requests go through this
        // binding.
        setContainedBinding(FinanceActivityLockedSavingAccountBindingImpl.this.allBalance);
        ((RoundConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        FinanceActivityLockedSavingAccountBindingImpl.this.allBalance.setLifecycleOwner(lifecycleOwner);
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
        if (FinanceActivityLockedSavingAccountBindingImpl.this.allBalance.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full rebind and bit 0 a change in allBalance: after this the flags are
            // 2, a later whole change from the child makes them 2 | 1 = 3, and executeBindings
            // sets them back to 0.
            mDirtyFlags = 2L;
        }
        FinanceActivityLockedSavingAccountBindingImpl.this.allBalance.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object field, int bindingField) {
        // Only field index 0, the one slot the base class reserves, is handled; any other index
        // reports no change.
        if (index != 0) {
            return false;
        }
        // The included balance layout changed as a whole
        if (bindingField == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
        // Runs the included binding's pending work after this binding's flags are cleared, so one
        // call refreshes both.
        ViewDataBinding.executeBindingsOn(FinanceActivityLockedSavingAccountBindingImpl.this.allBalance);
    }
}
