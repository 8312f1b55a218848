/*
 * Binds a pre-apply result item whose root is the DisplayView itself. It stores that view, clears
 * its tag and records this binding on it. invalidateAll then sets a dirty flag that
 * executeBindings simply clears.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.DisplayView;

public class FinanceItemPreApplyResultBindingImpl extends FinanceItemPreApplyResultBinding {

    public long mDirtyFlags = -1L;

    public FinanceItemPreApplyResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Passes null for the id map and asks for one slot, because the only view needed is the
        // root at index 0.
        super(bindingComponent, root, (DisplayView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Resets the root's tag after mapping has read it, ahead of setRootTag.
        this.displayView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Pending from construction until the first executeBindings sets the flag to 0.
        synchronized(this) {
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
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
