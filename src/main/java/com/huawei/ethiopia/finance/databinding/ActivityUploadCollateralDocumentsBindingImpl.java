/*
 * Supplies the six view fields of its abstract parent from a nine-slot array that mapBindings
 * builds, with the root LinearLayout at 0 and eight ids in slots 1 to 8. Without variables or
 * observables, the only state is a dirty-flag long that invalidateAll sets, executeBindings clears
 * and hasPendingBindings reads.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;

public class ActivityUploadCollateralDocumentsBindingImpl extends ActivityUploadCollateralDocumentsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.iv_tips, 1);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.cl_check, 2);
        // The sole pair uses slots 3 and 4 and the plc pair uses 5 and 6; for example,
        // iv_plc_check at slot 6 becomes ivPlcCheck, the second argument.
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.ll_sole, 3);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.iv_sole_check, 4);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.ll_plc, 5);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.iv_plc_check, 6);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.rv_list, 7);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.btn_submit, 8);
    }

    public ActivityUploadCollateralDocumentsBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // Nine slots hold the root plus the eight ids, and null means there are no included
        // layouts.
        this(component, view, ViewDataBinding.mapBindings(component, view, 9, null, sViewsWithIds));
    }
    private ActivityUploadCollateralDocumentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed as 8, 6, 4, 5, 3, 7 to follow the parent's parameter order rather than
        // slot order.
        super(bindingComponent, root, (LoadingButton) bindings[8], (ImageView) bindings[6],
                (ImageView) bindings[4], (LinearLayout) bindings[5], (LinearLayout) bindings[3],
                (RecyclerView) bindings[7]);
        // Views without a binding field are still type-checked.
        ConstraintLayout checkLayout = (ConstraintLayout) bindings[2];
        ImageView tipsImage = (ImageView) bindings[1];
        ((LinearLayout) bindings[0]).setTag(null);
        // This attaches the binding to the root after the root's plain tag is cleared.
        setRootTag(root);
        // This sets the flag to 1 from its all-ones initial value and schedules a rebind.
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            // The lock keeps this clear and a concurrent invalidateAll from interleaving, and
            // clearing the flag is all the binding work.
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
