/*
 * Binds a transaction row made of a constraint-layout root and type, date and amount text views,
 * all handed to the base binding. There are no variables or observable fields, so a binding pass
 * only clears dirtyFlags, which the three flag methods share under the instance lock.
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

public class FinanceItemCreditPayTransactionBindingImpl extends FinanceItemCreditPayTransactionBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1 and is set to 1 by invalidateAll in the constructor; 0 means no pass is
     * pending.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.tvTransactionType, 1);
        viewIndexMap.put(R.id.tvDate, 2);
        viewIndexMap.put(R.id.tvAmount, 3);
    }

    public FinanceItemCreditPayTransactionBindingImpl(@NonNull View view,
        @Nullable DataBindingComponent dataBindingComponent) {
        // The count 4 covers the root in slot 0 plus the three mapped text views.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, viewIndexMap));
    }

    // Views of the layout are resolved once and handed to the base binding.
    private FinanceItemCreditPayTransactionBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // The base constructor takes the root first, then amount (slot 3), date (slot 2) and type
        // (slot 1), the reverse of the map order.
        super(dataBindingComponent, view, (ConstraintLayout) bindings[0], (TextView) bindings[3],
            (TextView) bindings[2], (TextView) bindings[1]);
        // rootLayout is the base field that super just assigned, so the tag can be cleared only
        // after that call.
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
        // Returning false means a field change never triggers a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int index, @Nullable Object value) {
        return true;
    }
}
