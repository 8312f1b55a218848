/*
 * Concrete binding for one recently used mini app item with a ConstraintLayout root. The icon and
 * name ids are mapped to slots 1 and 2, but the base class keeps no fields, so the constructor
 * only works on the root. Construction requests one rebind, and its executeBindings only clears
 * dirtyFlags.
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

public class GarsarexItemRecentUseMiniAppBindingImpl extends GarsarexItemRecentUseMiniAppBinding {
    
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Mapped so that mapBindings can find these views; the constructor does not read slots 1
        // or 2.
        viewIdMap.put(R.id.ivFunctionIcon, 1);
        viewIdMap.put(R.id.tvFunctionName, 2);
    }

    public GarsarexItemRecentUseMiniAppBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three slots: the root plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, 
            null, viewIdMap));
    }

    private GarsarexItemRecentUseMiniAppBindingImpl(DataBindingComponent bindingComponent,
                                                 View root,
                                                 Object[] bindings) {
        super(bindingComponent, root);
        // The item root must be a ConstraintLayout for this cast.
        ConstraintLayout mboundView0 = (ConstraintLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are stored; every id returns true.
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
            // Set to 1 before requestRebind, so hasPendingBindings reports true until
            // executeBindings runs.
            dirtyFlags = 1;
        }
        requestRebind();
    }
}
