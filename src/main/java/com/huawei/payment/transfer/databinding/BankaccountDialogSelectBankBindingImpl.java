/*
 * Holds the views of a bank-selection dialog layout: a RoundEditText search field, an
 * HFRecyclerView list and a title TextView, each found once by id. The public constructor builds a
 * slot array with mapBindings, and the private constructor casts each slot into the parent's typed
 * fields. A single dirty flag, guarded by this object's lock, records whether a rebind is pending.
 * With no variables or observed fields, executeBindings only clears that flag.
 */
package com.huawei.payment.transfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.payment.transfer.R;

public class BankaccountDialogSelectBankBindingImpl extends BankaccountDialogSelectBankBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array that mapBindings returns. Slot 0 is the root,
        // so the size passed below is 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.line, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.etSearch, 3);
        sViewsWithIds.put(R.id.rv_list, 4);
    }

    public BankaccountDialogSelectBankBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BankaccountDialogSelectBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.huawei.common.widget.round.RoundEditText) bindings[3]
            , (com.huawei.common.widget.recyclerview.HFRecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        ((com.huawei.common.widget.round.RoundLinearLayout) bindings[0]).setTag(null);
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
            // Any nonzero value means work is pending. That covers both the initial all-ones value
            // and the 0x1 set by invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
