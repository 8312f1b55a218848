/*
 * Builds the newer fuel-payment form binding from an inflated root. One mapBindings pass maps 19
 * view ids to array slots, and 18 of those views, cast to their widget types, go to the base
 * constructor. Slot 18 is only cast locally, and slot 0 is the root. After construction
 * invalidateAll leaves mDirtyFlags at 1, so hasPendingBindings reports true until executeBindings
 * sets it to 0. With no variables or observed fields, that flag is the only state the methods
 * share.
 */
package com.huawei.ethiopia.offince.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OffinceActivityInputFuelPaymentInfoNewBindingImpl extends OffinceActivityInputFuelPaymentInfoNewBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array passed to mapBindings has 20 entries: slot 0 for the root and one per id here,
        // 1 through 19. Adding an id means raising that size too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.sv_content, 1);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.selectPayType, 2);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputMobileNumber, 3);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputShortCode, 4);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputOperatorCode, 5);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputBarrel, 6);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputAmount, 7);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputFuelType, 8);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputReference, 9);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputCompany, 10);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputPlateNumber, 11);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.letter_given_by, 12);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputLastKilometer, 13);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputTINNumber, 14);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.tv_coupon_tips, 15);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.input_select_coupon, 16);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.inputBarrelPlateNumber, 17);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.ll_btn, 18);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.btnNext, 19);
    }

    public OffinceActivityInputFuelPaymentInfoNewBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    private OffinceActivityInputFuelPaymentInfoNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order, not slot order: btnNext comes first from slot 19,
        // and svContent comes near the end from slot 1. The PlateInputView slots 17 and 11 would
        // still compile if swapped.
        super(bindingComponent, root
            , (com.huawei.common.widget.LoadingButton) bindings[19]
            , (com.huawei.common.widget.input.CommonInputView) bindings[7]
            , (com.huawei.common.widget.input.CommonInputView) bindings[6]
            , (com.huawei.ethiopia.offince.widget.PlateInputView) bindings[17]
            , (com.huawei.common.widget.input.CommonInputView) bindings[10]
            , (com.huawei.ethiopia.offince.widget.TypeSelectView) bindings[8]
            , (com.huawei.common.widget.input.CommonInputView) bindings[13]
            , (com.huawei.common.widget.input.CommonInputView) bindings[3]
            , (com.huawei.common.widget.input.CommonInputView) bindings[5]
            , (com.huawei.ethiopia.offince.widget.PlateInputView) bindings[11]
            , (com.huawei.common.widget.input.CommonInputView) bindings[9]
            , (com.huawei.ethiopia.offince.widget.TypeSelectView) bindings[16]
            , (com.huawei.common.widget.input.CommonInputView) bindings[4]
            , (com.huawei.common.widget.input.CommonInputView) bindings[14]
            , (com.huawei.ethiopia.offince.widget.LetterApprovedByView) bindings[12]
            , (com.huawei.ethiopia.offince.widget.TypeSelectView) bindings[2]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[15]
            );
        // bound by id but not handed to the base binding
        com.huawei.common.widget.round.RoundLinearLayout llBtn = (com.huawei.common.widget.round.RoundLinearLayout) bindings[18];
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // setRootTag ties the root back to this binding after the root's plain tag in slot 0 has
        // been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Whatever was pending, even the all-bits value the field starts with, becomes 1,
                // which is enough for hasPendingBindings to report true.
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
        // Nothing is stored; every id and value is accepted and reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock means a concurrent hasPendingBindings sees either the old flags
        // or 0, never a torn long.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
