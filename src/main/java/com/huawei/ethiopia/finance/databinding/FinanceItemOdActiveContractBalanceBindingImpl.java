/*
 * Binds an overdraft contract balance item by mapping its deposit, interest rate, gains and bottom
 * views and handing five text views to the base class. The root RoundConstraintLayout is handled
 * only through the mapped array. Construction leaves a pending rebind, which just resets the dirty
 * flag.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.ethiopia.finance.R;

public class FinanceItemOdActiveContractBalanceBindingImpl extends FinanceItemOdActiveContractBalanceBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The bottom view sits at slot 5, between the interest rate pair at 3 and 4 and the gains
        // pair at 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvDepositAmount, 1);
        sViewsWithIds.put(R.id.tvDepositAmountValue, 2);
        sViewsWithIds.put(R.id.tvInterestRateValue, 3);
        sViewsWithIds.put(R.id.tvInterestRate, 4);
        sViewsWithIds.put(R.id.bottom_view, 5);
        sViewsWithIds.put(R.id.tvTotalGainsValue, 6);
        sViewsWithIds.put(R.id.tvTotalGains, 7);
    }

    public long mDirtyFlags = -1L;

    public FinanceItemOdActiveContractBalanceBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 and seven child ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private FinanceItemOdActiveContractBalanceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 2, 4, 3, 7 and 6; the deposit label at 1 and the bottom view at 5 are
        // located but not stored.
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[7], (TextView) bindings[6]);
        ((RoundConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so the binding is pending right after it is
        // built.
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
        // Clears every pending bit; no view is updated because nothing is bound to data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
