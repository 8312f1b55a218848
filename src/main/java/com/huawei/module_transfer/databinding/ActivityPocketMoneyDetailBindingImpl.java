/*
 * Binds the pocket money detail layout by finding eleven views by id plus the root, passing six of
 * them to the superclass as typed fields and queuing a first rebind. The state is one long of
 * dirty flags guarded by the instance lock. invalidateAll sets it to 1, executeBindings clears it
 * to 0 and hasPendingBindings reports whether it is nonzero. executeBindings touches no view, so a
 * rebind only clears the flags.
 */
package com.huawei.module_transfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPocketMoneyDetailBindingImpl extends ActivityPocketMoneyDetailBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.huawei.module_transfer.R.id.iv_pocket, 1);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.tv_send_pocket_money, 2);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.cl_amount_container, 3);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.tv_amount, 4);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.tv_unit, 5);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.tv_refunded, 6);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.tv_pocket_status, 7);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.split_view, 8);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.rv_pocket_detail, 9);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.tv_number_claimed, 10);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.tv_number_claimed_value, 11);
    }

    public ActivityPocketMoneyDetailBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Size 12 is the root at slot 0 plus the ids at slots 1 to 11; an index above 11 in
        // sViewsWithIds would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    // bindings[0] is the root view, the rest sit at the indices given in sViewsWithIds
    private ActivityPocketMoneyDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only slots 9, 4, 11, 7, 6 and 5 reach the superclass, in its parameter order; the other
        // mapped slots are located but not stored.
        super(bindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.huawei.common.widget.round.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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
