/*
 * Concrete binding for the item-display layout, in which the root view itself is the DisplayView.
 * It keeps one dirty flag and stores no variables, so a rebind only clears that flag.
 */
package com.huawei.common.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.DisplayView;

/**
 * 明细布局
 *
 */
public class CommonItemDisplayBindingImpl extends CommonItemDisplayBinding  {

    /**
     * With no includes and no id map, mapBindings fills only slot 0, the root, which is cast to
     * DisplayView.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = null;

    /**
     * Holds -1 until the constructor runs invalidateAll, which sets 1; executeBindings sets 0, and
     * hasPendingBindings reports any nonzero value.
     */
    public long mDirtyFlags = -1L;

    public CommonItemDisplayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root, (DisplayView) mapBindings(bindingComponent, root, 1, includes, viewIds)[0]
            );
        // Clears the root's own tag before setRootTag records this binding on it.
        this.displayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
