/*
 * Binds the voucher cash-in confirmation layout, whose abstract superclass receives seven views.
 * Ten ids map to slots 1 to 10, and the base class walks the root into an eleven-slot array. The
 * private constructor casts slots 10, 3, 4, 8, 9, 2 and 7 in the order the superclass expects, so
 * slots 1, 5 and 6 are found but not handed on. A single dirty-flag word, read and written under
 * the instance lock, is the only state. Executing bindings clears it without touching any view.
 */
package com.huawei.payment.cash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityCashInByVoucherConfirmBindingImpl extends ActivityCashInByVoucherConfirmBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.huawei.payment.cash.R.id.ivIcon, 1);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tvTitle, 2);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tvAmount, 3);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tvAmountUnit, 4);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.line, 5);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tvVoucherCode, 6);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tvVoucherCodeValue, 7);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tvPhone, 8);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tvPhoneValue, 9);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.btnNext, 10);
    }
    public long mDirtyFlags = -1L;

    public ActivityCashInByVoucherConfirmBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Example: tvVoucherCodeValue is put at 7, so the view with that id sits in bindings[7]
        // and is passed last, cast to TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private ActivityCashInByVoucherConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            (com.huawei.common.widget.round.RoundTextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Called after the views are wired, so hasPendingBindings reports true until the scheduled
        // rebind runs executeBindings.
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
            // Any nonzero bit counts as pending, including the initial all-ones value.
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
