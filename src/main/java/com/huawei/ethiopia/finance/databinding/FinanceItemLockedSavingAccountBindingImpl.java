/*
 * Binds a locked saving account item by finding its title, total amount, gains and time-left views
 * once and passing them to the base class. Construction ends with invalidateAll, which sets the
 * dirty flag and requests a rebind. The later executeBindings only resets the flag, so the shown
 * text depends entirely on code that writes to the exposed views.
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

public class FinanceItemLockedSavingAccountBindingImpl extends FinanceItemLockedSavingAccountBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0 is the root; the title takes slot 1, the values take slots 2, 4 and 6, and their
        // labels take slots 3, 5 and 7.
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

    public FinanceItemLockedSavingAccountBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root plus the seven ids from 1 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private FinanceItemLockedSavingAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 0, 6, 1, 2 and 4; the labels at 3, 5 and 7 are found during mapping but are
        // not stored.
        super(bindingComponent, root, (RoundLinearLayout) bindings[0], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of calling it directly.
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
        // Resetting to 0 is the whole bind pass, since no variables or expressions feed any view
        // here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
