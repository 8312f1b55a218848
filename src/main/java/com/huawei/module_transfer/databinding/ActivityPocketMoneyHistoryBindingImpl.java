/*
 * Binds the pocket money history layout. mapBindings fills five slots, three views become
 * superclass fields, and the root is tagged with this binding. One long of dirty flags tracks
 * pending work: invalidateAll marks it and asks for a rebind, and executeBindings clears it.
 * Nothing else is bound.
 */
package com.huawei.module_transfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPocketMoneyHistoryBindingImpl extends ActivityPocketMoneyHistoryBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.huawei.module_transfer.R.id.sl_refresh, 1);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.rl_history_container, 2);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.rv_history, 3);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.ll_no_pocket_money_history, 4);
    }

    public ActivityPocketMoneyHistoryBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With 5 slots, sl_refresh lands in slot 1 and ll_no_pocket_money_history in slot 4; the
        // root always takes slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    // bindings[0] is the root view, the rest sit at the indices given in sViewsWithIds
    private ActivityPocketMoneyHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.LinearLayout) bindings[4]
            , (com.huawei.common.widget.round.RoundRecyclerView) bindings[3]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and asks the framework to schedule executeBindings.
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
        // Returns false because no observable field is registered, so no field change ever asks
        // for a rebind.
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
