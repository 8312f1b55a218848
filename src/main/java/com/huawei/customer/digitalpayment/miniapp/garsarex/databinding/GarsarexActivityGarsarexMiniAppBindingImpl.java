/*
 * Concrete binding for the mini app home screen. mapBindings fills a six-slot array using
 * viewIdMap, and the constructor casts slot 1 to ConstraintLayout and slot 5 to HFRecyclerView for
 * the base class. The search box views in slots 2 to 4 are mapped but not kept. invalidateAll sets
 * dirtyFlags, and executeBindings clears it without evaluating anything else.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

public class GarsarexActivityGarsarexMiniAppBindingImpl extends GarsarexActivityGarsarexMiniAppBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // These slot numbers decide which array element each cast below reads. R.id.cl_search at 1
        // becomes rootLayout, and R.id.recyclerView at 5 becomes recyclerView.
        viewIdMap.put(R.id.cl_search, 1);
        viewIdMap.put(R.id.iv_start_search, 2);
        viewIdMap.put(R.id.et_search_content, 3);
        viewIdMap.put(R.id.iv_delete_key, 4);
        viewIdMap.put(R.id.recyclerView, 5);
    }

    public GarsarexActivityGarsarexMiniAppBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Six slots: the root at 0 plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIdMap));
    }

    private GarsarexActivityGarsarexMiniAppBindingImpl(DataBindingComponent bindingComponent,
                                                 View root,
                                                 Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[1],
                (HFRecyclerView) bindings[5]

                );
        // The root view must be a LinearLayout for this cast; its tag is cleared once the bindings
        // are mapped.
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        // Starts with a pending rebind, so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        // Any variable id is reported as handled and then ignored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 is all that binding does here. hasPendingBindings then returns false
            // until the next invalidateAll.
            dirtyFlags = 0;
        }
    }
}
