/*
 * Concrete toolbar binding with no variables. It finds the root ConstraintLayout, tags the root
 * with this binding and keeps only a dirty flag, so each rebind just clears that flag without
 * touching any view.
 */
package com.huawei.payment.mvvm.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.payment.mvvm.R;

public class CommonToolbarBindingImpl extends CommonToolbarBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long mDirtyFlags = -1L;

    static {
        viewsWithIds.put(R.id.ivBack, 1);
        viewsWithIds.put(R.id.tvTitle, 2);
    }

    public CommonToolbarBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Maps three view slots: viewsWithIds puts ivBack in slot 1 and tvTitle in slot 2, but
        // only slot 0, the root layout, is kept.
        super(bindingComponent, root, (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts) null, viewsWithIds)[0]);
        this.constraintLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting the flag to 1 makes hasPendingBindings report true until executeBindings
            // resets it to 0.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id, although nothing is stored.
        return true;
    }
}
