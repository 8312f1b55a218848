/*
 * Concrete binding for the recently used section. R.id.recentUseList is mapped to slot 1,
 * mapBindings fills a two-slot array, and slot 1 is cast to RecyclerView and handed to the base
 * constructor. The root must be a LinearLayout; its tag is cleared and the binding is registered
 * on it before the first rebind is requested.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

public class GarsarexRecentUseMiniAppBindingImpl extends GarsarexRecentUseMiniAppBinding {
    
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // Index 1 is the slot read by the RecyclerView cast below.
        viewIdMap.put(R.id.recentUseList, 1);
    }

    public GarsarexRecentUseMiniAppBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, 
            null, viewIdMap));
    }

    private GarsarexRecentUseMiniAppBindingImpl(DataBindingComponent bindingComponent,
                                             View root,
                                             Object[] bindings) {
        // The cast throws unless the view with this id is a RecyclerView.
        super(bindingComponent, root,
            (RecyclerView) bindings[1]

                );
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // The first rebind pass is scheduled here.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A nonzero value marks pending work for hasPendingBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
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
}
