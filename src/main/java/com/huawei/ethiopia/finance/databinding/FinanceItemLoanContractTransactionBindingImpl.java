/*
 * Binds a loan transaction row, handing its constraint-layout root and its type, date and amount
 * text views to the base binding. The three flag methods share dirtyFlags under the instance lock.
 * With no variables, a binding pass writes nothing to the views.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;

public class FinanceItemLoanContractTransactionBindingImpl extends FinanceItemLoanContractTransactionBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Holds -1 at creation, 1 once invalidateAll runs and 0 after executeBindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.tvTransactionType, 1);
        viewIndexMap.put(R.id.tvDate, 2);
        viewIndexMap.put(R.id.tvAmount, 3);
    }

    public FinanceItemLoanContractTransactionBindingImpl(@NonNull View view,
        @Nullable DataBindingComponent dataBindingComponent) {
        // Four slots: the root plus the three mapped text views.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIndexMap));
    }

    // Views of the layout are resolved once and handed to the base binding.
    private FinanceItemLoanContractTransactionBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // Amount is slot 3, date slot 2 and type slot 1, reversed from the map order to match the
        // base constructor.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[3],
            (TextView) bindings[2], (TextView) bindings[1]);
        // Clears the root's tag through the base field that super just set.
        rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if (this.dirtyFlags != 0L) {
                // Returns true from construction until the first executeBindings.
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int viewId) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, @Nullable Object value) {
        return true;
    }
}
