/*
 * Builds the loan application binding from an inflated view by looking up eight views by id and
 * handing them to the parent constructor in that constructor's own parameter order. The layout
 * declares no variables, so the binding cycle only toggles a dirty flag: invalidateAll sets it and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reads it, each under the
 * object's lock.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;

/**
 * Binds the loan application layout with a LinearLayout root and no variables.
 */
public class FinanceActivityApplyLoanProductBindingImpl extends FinanceActivityApplyLoanProductBinding {

    /**
     * Slot numbers follow the layout's order, not the parent constructor's order; for example,
     * btn_confirm sits in slot 8 but is the first view passed up.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.tv_available_limit, 1);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.et_amount, 2);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.tv_currency, 3);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.tv_amount_tips, 4);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.trial_result_layout, 5);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.rv_validation, 6);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.repayment_layout, 7);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.btn_confirm, 8);
    }

    public FinanceActivityApplyLoanProductBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // The count 9 covers root slot 0 plus slots 1 to 8.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }

    private FinanceActivityApplyLoanProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that id in the layout, or construction fails with
        // a ClassCastException. For example, slot 1 (tv_available_limit) goes to the seventh
        // parameter, tvAvailableLimit.
        super(bindingComponent, root, (LoadingButton) bindings[8], (EditText) bindings[2],
                (LinearLayout) bindings[7], (RecyclerView) bindings[6], (LinearLayout) bindings[5],
                (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Starts as all ones; the constructor's invalidateAll replaces it with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
