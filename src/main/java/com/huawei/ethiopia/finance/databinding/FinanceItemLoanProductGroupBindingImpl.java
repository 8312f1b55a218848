/*
 * Binds a loan product group item by finding its title and list views once, caching them and
 * tagging the root so the binding can be recovered from the view. A single dirty flag records
 * whether a rebind is pending. Because the layout binds no expressions, executeBindings only
 * clears that flag, and callers fill the views themselves.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceItemLoanProductGroupBindingImpl extends FinanceItemLoanProductGroupBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings returns, with slot 0 kept
     * for the root. For example, tv_title lands in slot 1, which the private constructor casts to
     * RoundTextView and passes on as titleView.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
    }

    /**
     * Starts nonzero, so hasPendingBindings reports true from construction until the first
     * executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public FinanceItemLoanProductGroupBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Requests 3 slots, one for the root and one for each of the two ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private FinanceItemLoanProductGroupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[2], (RoundTextView) bindings[1]);
        ((RoundLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so hasPendingBindings stays true
        // until that pass runs.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Posts a rebind instead of running executeBindings at once, so several invalidations
        // close together are handled by one pass.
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
