/*
 * Binds the C2B transfer confirmation layout. The constructor maps the inflated view tree into a
 * slot array, hands the typed views to the superclass, tags the root and queues a first rebind.
 * The only state is one long of dirty flags, guarded by the instance lock. invalidateAll sets the
 * flags, executeBindings clears them and hasPendingBindings reads them. No variables or observable
 * fields are bound, so a rebind only resets the flags.
 */
package com.huawei.module_transfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityC2bTransferConfirmationBindingImpl extends ActivityC2bTransferConfirmationBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to the slot that mapBindings fills for it; an id that is not found in
        // the layout leaves its slot null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.huawei.module_transfer.R.id.ll_amount, 1);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.tvReceiveNum, 2);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.tvCurrency, 3);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.recyclerview, 4);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.ll_btn, 5);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.btnNext, 6);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.c2bPhone, 7);
    }

    public ActivityC2bTransferConfirmationBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The array size 8 is one root slot plus the seven ids at indices 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    // bindings[0] is the root view, the rest sit at the indices given in sViewsWithIds
    private ActivityC2bTransferConfirmationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so bindings[6]
        // comes first. A view of the wrong type at a mapped id throws ClassCastException here.
        super(bindingComponent, root
            , (com.huawei.common.widget.LoadingButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
