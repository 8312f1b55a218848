/*
 * Binds the views of a screen that shows a receive amount, currency text, a QR image and a
 * change-amount button, and exposes them through the base binding's fields. The public constructor
 * has mapBindings walk the root once into a six-slot array. The private constructor casts those
 * slots into the base constructor, then invalidateAll marks the binding dirty and asks for a
 * rebind. With no variables or observed fields, executeBindings only clears mDirtyFlags, so
 * hasPendingBindings stays true from construction until that first pass.
 */
package com.huawei.ethiopia.offince.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OffinceActivityFuelPaymentQrCodeBindingImpl extends OffinceActivityFuelPaymentQrCodeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // indexes run from 1 to 5 and the size passed to mapBindings must be 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.ll_amount, 1);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.tvReceiveNum, 2);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.tvCurrency, 3);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.ivQr, 4);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.btnChangeAmount, 5);
    }

    public OffinceActivityFuelPaymentQrCodeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private OffinceActivityFuelPaymentQrCodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in as 5, 4, 3, 2 to match the base constructor's parameter order rather than
        // slot order. A wrong index only fails at runtime, with a ClassCastException.
        super(bindingComponent, root
            , (com.huawei.common.widget.LoadingButton) bindings[5]
            , (com.huawei.common.widget.round.RoundImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // bound by id but not handed to the base binding
        android.widget.LinearLayout llAmount = (android.widget.LinearLayout) bindings[1];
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
