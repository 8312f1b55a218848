/*
 * Binds an item layout for a savings balance, whose root is a rounded constraint layout with six
 * text views found by id. The public constructor walks the view tree once through mapBindings. The
 * private constructor casts the found views into the base class fields and then marks the binding
 * dirty. No variables or observed fields exist, so a rebind only clears the dirty state.
 */
package com.huawei.ethiopia.finance.databinding;

import com.huawei.ethiopia.finance.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;

public class FinanceItemSavingProductBalanceBindingImpl extends FinanceItemSavingProductBalanceBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Slots start at 1 because slot 0 of the bindings array holds the root view.
        viewIdIndexMap.put(R.id.tvDepositAmount, 1);
        viewIdIndexMap.put(R.id.tvDepositAmountValue, 2);
        viewIdIndexMap.put(R.id.tvInterestRateValue, 3);
        viewIdIndexMap.put(R.id.tvInterestRate, 4);
        viewIdIndexMap.put(R.id.tvTotalGainsValue, 5);
        viewIdIndexMap.put(R.id.tvTotalGains, 6);
    }

    /**
     * -1L has every bit set, so the binding counts as pending from creation until executeBindings
     * clears it.
     */
    public long dirtyFlags = -1L;

    public FinanceItemSavingProductBalanceBindingImpl(@NonNull View root,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // The array size 7 is the root at slot 0 plus the six ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdIndexMap));
    }

    private FinanceItemSavingProductBalanceBindingImpl(DataBindingComponent bindingComponent, View root,
                                                       Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not the slot order, so slot 4
        // is passed before slot 3 and slot 6 before slot 5.
        super(bindingComponent, root,
            (TextView) bindings[1],
            (TextView) bindings[2],
            (TextView) bindings[4],
            (TextView) bindings[3],
            (TextView) bindings[6],
            (TextView) bindings[5]);
        ((RoundConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view, so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit is enough because nothing finer than "everything" is ever invalidated here.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads under the same lock that invalidateAll and executeBindings write under, so a
            // flag set on one thread is seen by a check on another.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable is stored, yet every id is reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 makes hasPendingBindings return false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
