/*
 * Binds a layout whose root is a single RoundTextView and which has no bound variables, so the
 * only state is a dirty flag that marks a pending rebind. The constructor maps that one view,
 * clears its tag, tags the root and forces a first rebind, and executeBindings then just clears
 * the flag.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundTextView;

public class Homev6FooterAddStaffBindingImpl extends Homev6FooterAddStaffBinding {

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    public Homev6FooterAddStaffBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Count 1 covers only the root in slot 0, with no include table and no id map.
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        ((RoundTextView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
