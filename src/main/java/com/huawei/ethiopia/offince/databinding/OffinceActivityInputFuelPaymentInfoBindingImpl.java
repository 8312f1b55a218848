/*
 * Binds a form screen's views: a pay-type selector, inputs for mobile number, short code, barrel,
 * amount, fuel type, reference, company, plate number and last kilometre, and a next button. The
 * public constructor has mapBindings fill a 13-slot array in one pass over the view tree. The
 * private constructor casts those slots into the base binding's fields. invalidateAll then sets
 * mDirtyFlags to 1 and asks for a rebind, and executeBindings, having no expressions to evaluate,
 * just clears the flags. Variables and field changes are not handled, so the flags are the only
 * state the methods share.
 */
package com.huawei.ethiopia.offince.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OffinceActivityInputFuelPaymentInfoBindingImpl extends OffinceActivityInputFuelPaymentInfoBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Indexes start at 1 because mapBindings puts the root in slot 0. The largest index, 12,
        // is why the array size passed below is 13.
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.selectPayType, 1);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputMobileNumber, 2);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputShortCode, 3);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputBarrel, 4);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputAmount, 5);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputFuelType, 6);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputReference, 7);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputCompany, 8);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputPlateNumber, 9);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputLastKilometer, 10);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.ll_btn, 11);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.btnNext, 12);
    }

    public OffinceActivityInputFuelPaymentInfoBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private OffinceActivityInputFuelPaymentInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots in its own parameter order (12, 5, 4, 8, 6, and so on), not slot
        // order. Each cast must match the widget type at that slot or construction throws a
        // ClassCastException.
        super(bindingComponent, root
            , (com.huawei.common.widget.LoadingButton) bindings[12]
            , (com.huawei.common.widget.input.CommonInputView) bindings[5]
            , (com.huawei.common.widget.input.CommonInputView) bindings[4]
            , (com.huawei.common.widget.input.CommonInputView) bindings[8]
            , (com.huawei.ethiopia.offince.widget.TypeSelectView) bindings[6]
            , (com.huawei.common.widget.input.CommonInputView) bindings[10]
            , (com.huawei.common.widget.input.CommonInputView) bindings[2]
            , (com.huawei.ethiopia.offince.widget.PlateInputView) bindings[9]
            , (com.huawei.common.widget.input.CommonInputView) bindings[7]
            , (com.huawei.common.widget.input.CommonInputView) bindings[3]
            , (com.huawei.ethiopia.offince.widget.TypeSelectView) bindings[1]
            );
        // bound by id but not handed to the base binding
        com.huawei.common.widget.round.RoundLinearLayout llBtn = (com.huawei.common.widget.round.RoundLinearLayout) bindings[11];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        // Every read and write of mDirtyFlags holds this lock, so hasPendingBindings never sees a
        // half-written long while invalidateAll or executeBindings is updating it.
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
        // No variable is stored: any id and value are accepted, and the call reports true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so there is never a change to handle and the result
        // is always false.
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
