/*
 * Binds a loan contract card whose rounded root holds amount, schedule, unit, due-date and overdue
 * text views plus a repay button. All six child slots go to the base binding, while the root in
 * slot 0 only has its tag cleared. The flag methods share dirtyFlags under the instance lock and
 * write to no view.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceItemFinanceLoanContractsBindingImpl extends FinanceItemFinanceLoanContractsBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Holds -1 until invalidateAll sets it to 1 in the constructor; executeBindings sets it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.tvAmount, 1);
        viewIndexMap.put(R.id.tvSchedules, 2);
        viewIndexMap.put(R.id.tvUnit, 3);
        viewIndexMap.put(R.id.tvDueDate, 4);
        viewIndexMap.put(R.id.tvOverdue, 5);
        viewIndexMap.put(R.id.btn_repay, 6);
    }

    public FinanceItemFinanceLoanContractsBindingImpl(@NonNull View view,
        @Nullable DataBindingComponent dataBindingComponent) {
        // Seven slots: the root at 0 and the six ids from the map.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIndexMap));
    }

    // Views of the layout are resolved once and handed to the base binding.
    private FinanceItemFinanceLoanContractsBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // The order is button (6), amount (1), due date (4), overdue (5), schedules (2), unit (3),
        // matching the base constructor rather than the map.
        super(dataBindingComponent, view, (RoundTextView) bindings[6], (TextView) bindings[1],
            (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[3]);
        ((RoundConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            // With no variables to read, a pass only marks the binding clean.
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if (this.dirtyFlags != 0L) {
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
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int index, @Nullable Object value) {
        return true;
    }
}
