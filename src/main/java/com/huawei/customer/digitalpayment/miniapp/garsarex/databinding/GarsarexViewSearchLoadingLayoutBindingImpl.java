/*
 * Binds a layout whose root is a LinearLayoutCompat holding three ImageViews, and hands those
 * views to the parent binding class. The layout declares no variables, so binding does no view
 * work. invalidateAll sets the dirty flag to 1 and asks for a rebind. executeBindings only clears
 * the flag back to 0, and hasPendingBindings reports true in between.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

public class GarsarexViewSearchLoadingLayoutBindingImpl extends GarsarexViewSearchLoadingLayoutBinding {

    /**
     * Maps each dot view id to its slot in the bindings array. Slot 0 holds the root, so the three
     * dots sit in slots 1 to 3.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvDot1, 1);
        sViewsWithIds.put(R.id.tvDot2, 2);
        sViewsWithIds.put(R.id.tvDot3, 3);
    }
    public long mDirtyFlags = -1L;

    public GarsarexViewSearchLoadingLayoutBindingImpl(@NonNull android.view.View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // An array size of 4 covers the root plus the three dots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private GarsarexViewSearchLoadingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            );
        ((androidx.appcompat.widget.LinearLayoutCompat) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts any variable id and returns true without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;

            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
