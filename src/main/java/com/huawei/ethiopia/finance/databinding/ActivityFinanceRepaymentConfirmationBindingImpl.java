/*
 * Fills the five view fields of its abstract parent from an eight-slot array built by mapBindings,
 * with the root LinearLayout at slot 0 and seven ids in slots 1 to 7. No variables or observables
 * exist, so the only state is a dirty-flag long marking a pending rebind.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;

public class ActivityFinanceRepaymentConfirmationBindingImpl extends ActivityFinanceRepaymentConfirmationBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_title takes slot 1 and becomes tvTitle, the last argument, while tvCurrency and
        // tvReceiveNum sit in slots 4 and 3 and are passed in that order to match the parent's
        // parameters.
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.tv_title, 1);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.ll_amount, 2);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.tvReceiveNum, 3);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.tvCurrency, 4);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.recyclerview, 5);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.ll_btn, 6);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.lb_confirm, 7);
    }

    public ActivityFinanceRepaymentConfirmationBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Eight slots hold the root plus the seven ids, and null means there are no included
        // layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }
    private ActivityFinanceRepaymentConfirmationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LoadingButton) bindings[7], (RoundRecyclerView) bindings[5],
                (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[1]);
        // Views without a binding field are still type-checked.
        LinearLayout amountLayout = (LinearLayout) bindings[2];
        RoundLinearLayout buttonLayout = (RoundLinearLayout) bindings[6];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // This runs after the root tag work, setting the flag to 1 from its all-ones initial value
        // and asking for a rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step, and no view values are set.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // This returns true for any variable id.
            return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // This is true between invalidateAll and the next executeBindings.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
