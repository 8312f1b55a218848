/*
 * Concrete binding for a title row whose root is a single TextView. No viewIdMap is needed, so
 * mapBindings fills a one-slot array with just the root. invalidateAll sets dirtyFlags to 1 and
 * requests a rebind, and executeBindings clears it.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class GarsarexAllMiniAppsTitleBindingImpl extends GarsarexAllMiniAppsTitleBinding {

    public long dirtyFlags = -1L;

    public GarsarexAllMiniAppsTitleBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passing null for the id map means only the root, in slot 0, is collected.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private GarsarexAllMiniAppsTitleBindingImpl(DataBindingComponent bindingComponent,
                                             View root,
                                             Object[] bindings) {
        super(bindingComponent, root);
        // The root view itself must be a TextView, or this cast throws.
        TextView mboundView0 = (TextView) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Triggers the first scheduled binding pass.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts and drops any variable.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
