/*
 * Binds a result display item whose only view is its root DisplayView. It stores the view, clears
 * its tag and records this binding on it. Construction ends with a requested rebind that only
 * resets the dirty flag.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.DisplayView;

public class FinanceItemResultDisplayBindingImpl extends FinanceItemResultDisplayBinding {

    public long mDirtyFlags = -1L;

    public FinanceItemResultDisplayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // One slot with no id map is enough, since index 0 is the root and no child is looked up.
        super(bindingComponent, root, (DisplayView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.displayView.setTag(null);
        setRootTag(root);
        // Leaves one dirty bit set so the first frame runs an executeBindings pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than invoking it now.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
