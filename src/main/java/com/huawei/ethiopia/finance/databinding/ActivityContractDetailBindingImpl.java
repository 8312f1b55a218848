/*
 * Binds a layout's views to fields without any layout variables. A static table gives seven view
 * ids slots 1 to 7, mapBindings fills an eight-slot array with the root at 0, and the constructor
 * passes four of those views to the parent. A dirty-flag long then only records whether a rebind
 * is pending: invalidateAll sets it and executeBindings clears it.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundConstraintLayout;

public class ActivityContractDetailBindingImpl extends ActivityContractDetailBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here is the array index cast in the private constructor; for example,
        // lb_confirm takes slot 7 and becomes the LoadingButton argument.
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.tv_amount_paid, 1);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.ll_amount_container, 2);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.tv_amount_value, 3);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.tv_currency, 4);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.rl_recycler_container, 5);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.rv_list, 6);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.lb_confirm, 7);
    }

    public ActivityContractDetailBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Eight slots cover the root at 0 plus the seven ids, and indexes up to 7 are read below,
        // while null means there are no included layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 8, null, sViewsWithIds));
    }
    private ActivityContractDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 6, 3 and 4 become parent fields, and slots 1, 2 and 5 are only cast locally.
        super(bindingComponent, root, (LoadingButton) bindings[7], (RecyclerView) bindings[6],
                (TextView) bindings[3], (TextView) bindings[4]);
        // Views without a binding field are still type-checked.
        LinearLayout amountContainer = (LinearLayout) bindings[2];
        RoundConstraintLayout recyclerContainer = (RoundConstraintLayout) bindings[5];
        TextView amountPaid = (TextView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags holds all ones from its initialiser, which runs right after super; this call
        // sets it to 1, and requestRebind schedules executeBindings.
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
        boolean variableSet = true;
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
            // This stays true from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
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
