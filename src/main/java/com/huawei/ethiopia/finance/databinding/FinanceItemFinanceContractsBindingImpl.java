/*
 * Binds a contract card whose rounded root holds a title, a divider, amount, unit and due-date
 * text views and a repay button. Six child ids map to slots 1 to 6, with the root at slot 0. The
 * base binding receives every slot except the divider and the root. dirtyFlags, locked on the
 * instance, tracks whether a pass is pending.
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

public class FinanceItemFinanceContractsBindingImpl extends FinanceItemFinanceContractsBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.tvTitle, 1);
        viewIndexMap.put(R.id.line, 2);
        viewIndexMap.put(R.id.tvAmount, 3);
        viewIndexMap.put(R.id.tvUnit, 4);
        viewIndexMap.put(R.id.tvDueDate, 5);
        viewIndexMap.put(R.id.btn_repay, 6);
    }

    public FinanceItemFinanceContractsBindingImpl(@NonNull View view,
        @Nullable DataBindingComponent dataBindingComponent) {
        // The count 7 holds the root plus the six mapped views.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIndexMap));
    }

    // Views of the layout are resolved once and handed to the base binding.
    private FinanceItemFinanceContractsBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // Arguments follow the base constructor's order: button (6), amount (3), due date (5),
        // title (1), unit (4).
        super(dataBindingComponent, view, (RoundTextView) bindings[6], (TextView) bindings[3],
            (TextView) bindings[5], (TextView) bindings[1], (TextView) bindings[4]);
        View line = (View) bindings[2];
        ((RoundConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Runs last, so the flag becomes 1 and a rebind is requested only once every view is
        // wired.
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
                // True while the flag is nonzero, including right after construction.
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
        // Accepts every index by returning true and stores nothing.
        return true;
    }
}
