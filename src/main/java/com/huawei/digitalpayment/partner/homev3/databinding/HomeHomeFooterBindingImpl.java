/*
 * Concrete binding for the footer layout, whose root is a RoundLinearLayout with no id-mapped
 * children. Construction maps a one-slot view tree, clears the root's tag, tags the view with this
 * binding and marks it dirty. executeBindings then only clears the flag, because nothing is
 * observed and no variables are stored.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;

public class HomeHomeFooterBindingImpl extends HomeHomeFooterBinding {

    /**
     * Starts at -1, all bits set, until the constructor's invalidateAll narrows it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public HomeHomeFooterBindingImpl(@NonNull View view, @Nullable DataBindingComponent _bindingComponent) {
        // One slot, the root, with no include table and no id table.
        this(_bindingComponent, view, ViewDataBinding.mapBindings(_bindingComponent, view, 1, null, null));
    }

    private HomeHomeFooterBindingImpl(DataBindingComponent _bindingComponent, View view, Object[] bindings) {
        super(_bindingComponent, view);
        ((RoundLinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit stands for the whole layout because it has nothing to track separately.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { // localFieldId 是binding 中变量顺序
        // No fields are observed, so no change notification can ever mark this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing the flag is the entire bind, since there are no expressions to evaluate.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
