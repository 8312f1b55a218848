/*
 * Binds a payment confirmation view: a close icon, verify-method and title text, current and
 * original amounts with units, a scroll area with a recycler list, a fuel coupon row and a pay
 * button. One mapBindings pass fills a 16-slot array. Twelve slots go to the base binding, three
 * coupon-row views are only cast locally, and slot 0, the root RoundLinearLayout, has its tag
 * cleared. invalidateAll then sets mDirtyFlags to 1 and requests a rebind, and executeBindings has
 * nothing to evaluate, so it just resets the flags to 0.
 */
package com.huawei.ethiopia.offince.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OffinceFragmentFuelPaymentConfirmBindingImpl extends OffinceFragmentFuelPaymentConfirmBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 15, and the size 16 passed to mapBindings leaves slot 0 for the
        // root, so the two must change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.iv_close, 1);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.tv_verify_method, 2);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.tv_title, 3);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.tv_amount, 4);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.tv_origin_amount, 5);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.tv_amount_unit, 6);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.tv_origin_amount_unit, 7);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.sv_content, 8);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.rv_recycler_view, 9);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.cl_fuel_coupon, 10);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.iv_coupon, 11);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.tv_fuel_coupon_name, 12);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.iv_arrow_bottom, 13);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.tv_select_coupon, 14);
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.btnPay, 15);
    }

    public OffinceFragmentFuelPaymentConfirmBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private OffinceFragmentFuelPaymentConfirmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not slot order: btnPay's slot 15 comes
        // first and tv_verify_method's slot 2 comes last. With seven TextView arguments, a swapped
        // index still compiles and quietly binds the wrong text.
        super(bindingComponent, root
            , (com.huawei.common.widget.round.RoundTextView) bindings[15]
            , (com.huawei.common.widget.round.RoundConstraintLayout) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (com.huawei.common.widget.round.RoundRecyclerView) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // bound by id but not handed to the base binding
        android.widget.ImageView ivArrowBottom = (android.widget.ImageView) bindings[13];
        android.widget.ImageView ivCoupon = (android.widget.ImageView) bindings[11];
        android.widget.TextView tvFuelCouponName = (android.widget.TextView) bindings[12];
        ((com.huawei.common.widget.round.RoundLinearLayout) bindings[0]).setTag(null);
        // setRootTag links the root to this binding once its plain tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces any pending value, including the all-bits initial one, with 1 so
                // hasPendingBindings reports true.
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
        // No variable exists to set; every id and value is accepted and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field observers are registered, so this never handles a change and returns false.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the same lock that hasPendingBindings takes keeps a reader from seeing a
        // half-written long.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
