/*
 * Binds a loan schedule row and passes all of its views to the base binding: the rounded
 * constraint-layout root, the amount, unit, schedule and date text views, and the repay button.
 * The root reaches the base as rootLayout, whose tag is cleared after super returns. Only
 * dirtyFlags changes at run time.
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

public class FinanceItemLoanContactScheduleBindingImpl extends FinanceItemLoanContactScheduleBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1, is 1 after construction and 0 after a pass.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.tvAmount, 1);
        viewIndexMap.put(R.id.tvUnit, 2);
        viewIndexMap.put(R.id.tvSchedules, 3);
        viewIndexMap.put(R.id.tvDate, 4);
        viewIndexMap.put(R.id.btn_repay, 5);
    }

    public FinanceItemLoanContactScheduleBindingImpl(@NonNull View view,
        @Nullable DataBindingComponent dataBindingComponent) {
        // Six slots: the root and five mapped ids.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 6, null, viewIndexMap));
    }

    // Views of the layout are resolved once and handed to the base binding.
    private FinanceItemLoanContactScheduleBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // The base order is button (5), root (0), amount (1), date (4), schedules (3), unit (2).
        super(dataBindingComponent, view, (RoundTextView) bindings[5], (RoundConstraintLayout) bindings[0],
            (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        rootLayout.setTag(null);
        setRootTag(view);
        // Sets the flag and requests the first pass once the root tag is stored.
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
        // Always false, since no observable field is registered.
        return false;
    }

    @Override
    public final boolean setVariable(int index, @Nullable Object value) {
        return true;
    }
}
