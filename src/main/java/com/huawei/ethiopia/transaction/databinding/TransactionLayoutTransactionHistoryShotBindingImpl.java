/*
 * Holds binding state for a history layout with a rounded constraint-layout root and eighteen
 * id-tagged child views. The constructor maps those views into a 19-slot array, exposes only the
 * root through the parent class, stores the binding on the root and marks it dirty. invalidateAll,
 * hasPendingBindings and executeBindings share one lock-guarded flag word, and with no bound
 * expressions, executing bindings only clears it.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ethiopia.transaction.R;

public class TransactionLayoutTransactionHistoryShotBindingImpl extends TransactionLayoutTransactionHistoryShotBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // value type used as dirty flags
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.linearLayout, 2);
        sViewsWithIds.put(R.id.tvOrganizationName, 3);
        sViewsWithIds.put(R.id.tvShortCode, 4);
        sViewsWithIds.put(R.id.tvOperatorCode, 5);
        sViewsWithIds.put(R.id.tvTransactionStartDate, 6);
        sViewsWithIds.put(R.id.tvTransactionEndDate, 7);
        sViewsWithIds.put(R.id.tvNumberOfTransaction, 8);
        sViewsWithIds.put(R.id.tvTotalBalanceCredited, 9);
        sViewsWithIds.put(R.id.tvTotalBalanceDebited, 10);
        sViewsWithIds.put(R.id.llItemTitle, 11);
        sViewsWithIds.put(R.id.tvReceiptNo, 12);
        sViewsWithIds.put(R.id.tvDate, 13);
        sViewsWithIds.put(R.id.tvReasonType, 14);
        sViewsWithIds.put(R.id.tvTransactionAmount, 15);
        sViewsWithIds.put(R.id.tvEntry, 16);
        sViewsWithIds.put(R.id.recyclerView, 17);
        sViewsWithIds.put(R.id.line, 18);
    }


    public TransactionLayoutTransactionHistoryShotBindingImpl(@NonNull
View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent
) {
        // Adding a view id to the static map also needs this count raised, or the new slot index
        // falls outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, null, sViewsWithIds));
    }

    private TransactionLayoutTransactionHistoryShotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.huawei.common.widget.round.RoundConstraintLayout) bindings[0]);
        // The parent constructor set rootLayout from bindings[0], so this clears the root's tag
        // before setRootTag stores the binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings report true until executeBindings
                // runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
