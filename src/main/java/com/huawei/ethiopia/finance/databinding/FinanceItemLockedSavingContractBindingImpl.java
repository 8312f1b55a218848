/*
 * Binds a locked saving contract item by finding its amount, gains, time-left and withdraw views
 * and keeping the root layout plus three value views in the base class. The root is tagged with
 * this binding. invalidateAll leaves a pending rebind, and that rebind only clears the dirty flag.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.finance.R;

public class FinanceItemLockedSavingContractBindingImpl extends FinanceItemLockedSavingContractBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Unlike the account items, this layout has no title, so the amount value takes slot 1,
        // and the withdraw button is mapped last at slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTotalAmountValue, 1);
        sViewsWithIds.put(R.id.tvTotalAmount, 2);
        sViewsWithIds.put(R.id.tvTotalGainsValue, 3);
        sViewsWithIds.put(R.id.tvTotalGains, 4);
        sViewsWithIds.put(R.id.tvExpireAfterValue, 5);
        sViewsWithIds.put(R.id.tvExpireAfter, 6);
        sViewsWithIds.put(R.id.btn_withdraw, 7);
    }

    public long mDirtyFlags = -1L;

    public FinanceItemLockedSavingContractBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots hold the root at 0 and the seven mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private FinanceItemLockedSavingContractBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 0, 5, 1 and 3 reach the base constructor; the labels at 2, 4 and 6 and the
        // withdraw button at 7 are located but not stored here.
        super(bindingComponent, root, (RoundLinearLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[3]);
        this.layout.setTag(null);
        setRootTag(root);
        // Leaves the binding dirty, so the first frame runs executeBindings once.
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
            if (mDirtyFlags != 0) {
                // Returns true between invalidateAll and the following executeBindings, and false
                // after that pass.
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
