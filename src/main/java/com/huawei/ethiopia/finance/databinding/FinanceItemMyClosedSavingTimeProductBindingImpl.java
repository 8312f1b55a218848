/*
 * Binds a closed fixed-term saving item by mapping the layout's eight views but keeping only the
 * root, which it stores as layout and tags with this binding. As in the other item bindings, a
 * dirty flag starts set. invalidateAll requests a rebind, and executeBindings clears the flag
 * without changing any view.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.finance.R;

public class FinanceItemMyClosedSavingTimeProductBindingImpl extends FinanceItemMyClosedSavingTimeProductBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Child ids fill slots 1 to 7; the mapping still walks them, although only slot 0 is read
        // afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvTotalAmountValue, 2);
        sViewsWithIds.put(R.id.tvTotalAmount, 3);
        sViewsWithIds.put(R.id.tvTotalGainsValue, 4);
        sViewsWithIds.put(R.id.tvTotalGains, 5);
        sViewsWithIds.put(R.id.tvExpireAfterValue, 6);
        sViewsWithIds.put(R.id.tvExpireAfter, 7);
    }

    public long mDirtyFlags = -1L;

    public FinanceItemMyClosedSavingTimeProductBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Calls mapBindings inline and takes index 0 (the root) directly, since no other slot is
        // needed and no private constructor is required.
        super(bindingComponent, root, (RoundLinearLayout) ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds)[0]);
        // Clears the root's tag so it no longer carries the value mapBindings read, before
        // setRootTag places this binding there.
        this.layout.setTag(null);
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
        synchronized(this) {
            // mDirtyFlags is read under the same lock that invalidateAll and executeBindings use
            // to write it.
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
