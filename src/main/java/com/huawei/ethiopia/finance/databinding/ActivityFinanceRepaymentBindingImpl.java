/*
 * Binds four mapped views to parent fields with no layout variables. View ids take slots 1 to 4,
 * mapBindings fills a five-slot array with the root at 0, and a dirty-flag long tracks only
 * whether a rebind is pending between invalidateAll and executeBindings.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.baselibs2.widget.TypeSelectView;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;

public class ActivityFinanceRepaymentBindingImpl extends ActivityFinanceRepaymentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // For example, input_select_repayment_type takes slot 1 and is passed as the third
        // constructor argument, a TypeSelectView.
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.input_select_repayment_type, 1);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.input_receiving_type, 2);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.cl_contract_no, 3);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.lb_query, 4);
    }

    public ActivityFinanceRepaymentBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Five slots hold the root plus the four ids, and null means there are no included
        // layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, sViewsWithIds));
    }
    private ActivityFinanceRepaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every mapped non-root view becomes a field, so no extra casts follow.
        super(bindingComponent, root, (CommonInputView) bindings[3], (TypeSelectView) bindings[2],
                (TypeSelectView) bindings[1], (LoadingButton) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set and nothing is stored, since this class declares no variables.
        boolean variableSet = true;
            return variableSet;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is set to 1 under the lock, then requestRebind schedules
                // executeBindings, which zeroes it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so false is returned for every change.
        return false;
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
