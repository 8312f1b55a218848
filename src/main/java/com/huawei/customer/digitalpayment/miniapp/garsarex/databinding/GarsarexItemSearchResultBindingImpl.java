/*
 * Concrete binding for one search result item with a ConstraintLayout root. Five child ids are
 * mapped to slots 1 to 5 so mapBindings can find them, but the base class keeps none of them. The
 * constructor therefore only clears the root's tag, registers the binding on the root and requests
 * a first rebind, and executeBindings just clears dirtyFlags.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

public class GarsarexItemSearchResultBindingImpl extends GarsarexItemSearchResultBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Slots must stay unique and below 6, the array size passed to mapBindings.
        viewIdMap.put(R.id.iv_mini_app_icon, 1);
        viewIdMap.put(R.id.tv_mini_app_name, 2);
        viewIdMap.put(R.id.tv_mini_app_des, 3);
        viewIdMap.put(R.id.imageView2, 4);
        viewIdMap.put(R.id.tv_mini_app_rating, 5);
    }

    public GarsarexItemSearchResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private GarsarexItemSearchResultBindingImpl(DataBindingComponent bindingComponent,
                                             View root,
                                             Object[] bindings) {
        super(bindingComponent, root);
        // Throws ClassCastException unless the result item's root is a ConstraintLayout.
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any variable id while keeping nothing.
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
            // Any nonzero value leaves hasPendingBindings true; 1 is used after construction.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
