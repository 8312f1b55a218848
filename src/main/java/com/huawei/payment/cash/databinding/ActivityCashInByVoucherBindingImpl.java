/*
 * Binds the voucher cash-in layout. The table sends ten view ids to slots 1 to 10, and the base
 * class fills an eleven-slot array from the root view. The private constructor casts seven of
 * those slots into the superclass fields. Pending work is kept in one dirty-flag word guarded by
 * the instance lock; with no variables bound, running the bindings only resets it.
 */
package com.huawei.payment.cash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityCashInByVoucherBindingImpl extends ActivityCashInByVoucherBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These slot numbers must match the indices read in the private constructor. For example,
        // et_phone is put at 7, so bindings[7] is cast to RoundEditText and becomes etPhone.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tv_voucher_code, 1);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.et_voucher_code, 2);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tv_set_amount, 3);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.et_set_amount, 4);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tv_unit, 5);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tv_phone, 6);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.et_phone, 7);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.addNote, 8);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.etNode, 9);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.btnNext, 10);
    }
    public long mDirtyFlags = -1L;

    public ActivityCashInByVoucherBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eleven slots cover the root at index 0 plus the ids at 1 to 10. A smaller size would
        // leave no room for slot 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityCashInByVoucherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            (android.widget.TextView) bindings[8]
            , (com.huawei.common.widget.round.RoundTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (com.huawei.common.widget.round.RoundEditText) bindings[7]
            , (com.huawei.common.widget.round.RoundEditText) bindings[4]
            , (com.huawei.common.widget.round.RoundEditText) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
