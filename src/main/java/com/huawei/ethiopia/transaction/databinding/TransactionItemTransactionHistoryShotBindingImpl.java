/*
 * Holds data-binding state for a history item row whose root is a rounded linear layout. The
 * constructor locates the root and five id-tagged child views, clears the root's tag, stores the
 * binding on the root and marks everything dirty. invalidateAll, hasPendingBindings and
 * executeBindings share one lock-guarded flag word, and because no expressions are bound,
 * executing bindings only clears that flag.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ethiopia.transaction.R;

public class TransactionItemTransactionHistoryShotBindingImpl extends TransactionItemTransactionHistoryShotBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // value type used as dirty flags
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvReceiptNo, 1);
        sViewsWithIds.put(R.id.tvDate, 2);
        sViewsWithIds.put(R.id.tvTransactionType, 3);
        sViewsWithIds.put(R.id.tvTransactionAmount, 4);
        sViewsWithIds.put(R.id.tvEntry, 5);
    }


    public TransactionItemTransactionHistoryShotBindingImpl(@NonNull
View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent
) {
        // The array size of 6 is the root plus the five mapped ids. A smaller size would leave no
        // slot for tvEntry at index 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private TransactionItemTransactionHistoryShotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (com.huawei.common.widget.round.RoundLinearLayout) bindings[0]);
        ((com.huawei.common.widget.round.RoundLinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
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
