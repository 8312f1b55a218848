/*
 * Binds an empty-state layout made of one ConstraintLayout root with no ids, includes or
 * variables. The constructor maps that single view, tags the root and calls invalidateAll, which
 * sets the dirty flag to 1 and asks for a rebind. executeBindings has nothing to set and only
 * clears the flag, so hasPendingBindings turns false after the first pass.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class Homev6FunctionEmptyBindingImpl extends Homev6FunctionEmptyBinding {
    /**
     * -1 marks every bit dirty until the constructor resets it.
     */
    public long mDirtyFlags = -1;

    public Homev6FunctionEmptyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        Object[] bindings = mapBindings(bindingComponent, root, 1, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
