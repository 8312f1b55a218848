/*
 * Binds the cash-in layout. The static table maps view ids to slots, and the public constructor
 * has the base class walk the root view into an eight-slot array. The private constructor then
 * casts four of those slots and passes them to the superclass. A dirty-flag word tracks whether a
 * rebind is pending; with no variables bound, executing bindings only clears it.
 */
package com.huawei.payment.cash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityCashInBindingImpl extends ActivityCashInBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.etInput maps to slot 4, so the EditText with that id lands in bindings[4]
        // and becomes etInput. Slots 1 to 3 are located, but no field keeps them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.huawei.payment.cash.R.id.clInputParent, 1);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tvTips, 2);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.clInput, 3);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.etInput, 4);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.btnScan, 5);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.btnNext, 6);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.btnByVoucherCode, 7);
    }
    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 1. Any
     * nonzero value counts as pending.
     */
    public long mDirtyFlags = -1L;

    public ActivityCashInBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private ActivityCashInBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            (android.widget.TextView) bindings[7]
            , (com.huawei.common.widget.round.RoundTextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[4]
            );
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
        // Accepts every id without storing anything, because the layout declares no variables.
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
