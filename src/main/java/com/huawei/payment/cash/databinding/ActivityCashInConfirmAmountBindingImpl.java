/*
 * Binds the confirm-amount cash-in layout. The id table fills slots 1 to 10 of an eleven-slot
 * array built from the root view. The private constructor passes slots 6, 7, 1, 9, 10, 3 and 2 to
 * the superclass, so slots 4, 5 and 8 are located but unused. State is one dirty-flag word guarded
 * by the instance lock, and no variable or observable field is ever bound.
 */
package com.huawei.payment.cash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityCashInConfirmAmountBindingImpl extends ActivityCashInConfirmAmountBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.huawei.payment.cash.R.id.iv_head, 1);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tv_transfer_to, 2);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tv_org_name, 3);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.cl_bottom, 4);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tv_amount, 5);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.et_amount, 6);
        // et_amount_click_view sits in slot 7 and is cast only to View, so a view of any type with
        // that id is accepted.
        sViewsWithIds.put(com.huawei.payment.cash.R.id.et_amount_click_view, 7);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.line, 8);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tv_add_notes, 9);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tv_add_notes_show, 10);
    }
    public long mDirtyFlags = -1L;

    public ActivityCashInConfirmAmountBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityCashInConfirmAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            (com.huawei.allmodules.widget.InputItemEditText) bindings[6]
            , (android.view.View) bindings[7]
            , (com.huawei.common.widget.round.RoundImageView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((com.huawei.common.widget.round.RoundConstraintLayout) bindings[0]).setTag(null);
        // The root must be a RoundConstraintLayout, because slot 0 is cast to that type just
        // above; any other root type throws ClassCastException. This call then ties the binding to
        // that root view.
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
        // Returns true for any id without keeping a value.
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
