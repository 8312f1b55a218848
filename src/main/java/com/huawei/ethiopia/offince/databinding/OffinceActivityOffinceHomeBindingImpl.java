/*
 * Binds the home screen. mapBindings collects the root into slot 0 and llFuelPayment into slot 1
 * of a two-entry array, and slot 1 goes to the base field. invalidateAll then marks the binding
 * dirty. With no variables, executeBindings only resets mDirtyFlags to 0, which makes
 * hasPendingBindings return false.
 */
package com.huawei.ethiopia.offince.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OffinceActivityOffinceHomeBindingImpl extends OffinceActivityOffinceHomeBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only one id is registered, so the array size passed below is 2: the root plus this view.
        sViewsWithIds.put(com.huawei.ethiopia.offince.R.id.llFuelPayment, 1);
    }

    public OffinceActivityOffinceHomeBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private OffinceActivityOffinceHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.huawei.common.widget.round.RoundLinearLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // setRootTag links the root back to this binding after the root's plain tag in slot 0 is
        // cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any earlier flag value, including the all-bits initial one, becomes 1, so a
                // rebind is pending.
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
