/*
 * Binds a locked, closed saving account item by finding its title, amount, gains, interest rate
 * and expiry views once and handing them to the base class, where callers fill them in.
 * invalidateAll marks the binding dirty and requests a rebind. executeBindings then clears the
 * flag without touching any view, so every piece of text comes from outside code.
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

public class FinanceItemLockedCloseSavingAccountBindingImpl extends FinanceItemLockedCloseSavingAccountBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot numbers index the array from mapBindings: the title is at 1, the value views at 2,
        // 4 and 6, their labels at the odd slots 3, 5 and 7, and the expiry view at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvTotalAmountValue, 2);
        sViewsWithIds.put(R.id.tvTotalAmount, 3);
        sViewsWithIds.put(R.id.tvTotalGainsValue, 4);
        sViewsWithIds.put(R.id.tvTotalGains, 5);
        sViewsWithIds.put(R.id.tvInterestRateValue, 6);
        sViewsWithIds.put(R.id.tvInterestRate, 7);
        sViewsWithIds.put(R.id.tvExpireTime, 8);
    }

    public long mDirtyFlags = -1L;

    public FinanceItemLockedCloseSavingAccountBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots cover the root at 0 plus the eight ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private FinanceItemLockedCloseSavingAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 0, 8, 6, 1, 2 and 4 go to the base constructor, in the order it takes them;
        // the label views at 3, 5 and 7 are located but not kept.
        super(bindingComponent, root, (RoundLinearLayout) bindings[0], (TextView) bindings[8], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        // Clears the root's tag after mapBindings has read it; setRootTag then stores this binding
        // on the root so it can be looked up from the view.
        this.layout.setTag(null);
        setRootTag(root);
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
            // Any nonzero flag, including the initial -1, counts as pending work.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
