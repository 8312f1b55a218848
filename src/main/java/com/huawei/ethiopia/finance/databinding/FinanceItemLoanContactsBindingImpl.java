/*
 * Binds a loan row like the schedule row, but with an extra rounded text view in slot 5 between
 * the date and the repay button. The constructor passes the root, the button and four text views
 * to the base binding. Slot 5 is cast to RoundTextView and not passed on. dirtyFlags, under the
 * instance lock, marks a pending pass.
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

public class FinanceItemLoanContactsBindingImpl extends FinanceItemLoanContactsBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Nonzero means dirty; the constructor leaves it at 1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.tvAmount, 1);
        viewIndexMap.put(R.id.tvUnit, 2);
        viewIndexMap.put(R.id.tvSchedules, 3);
        viewIndexMap.put(R.id.tvDate, 4);
        viewIndexMap.put(R.id.view, 5);
        viewIndexMap.put(R.id.btn_repay, 6);
    }

    public FinanceItemLoanContactsBindingImpl(@NonNull View view,
        @Nullable DataBindingComponent dataBindingComponent) {
        // The count 7 covers slot 0 and the six mapped ids, including slot 5.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIndexMap));
    }

    // Views of the layout are resolved once and handed to the base binding.
    private FinanceItemLoanContactsBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // The order is button (6), root (0), amount (1), date (4), schedules (3), unit (2).
        super(dataBindingComponent, view, (RoundTextView) bindings[6], (RoundConstraintLayout) bindings[0],
            (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        // The cast throws ClassCastException at construction if the view with this id is not a
        // RoundTextView.
        RoundTextView roundView = (RoundTextView) bindings[5];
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
        // Returns true for any index without keeping the value.
        return true;
    }
}
