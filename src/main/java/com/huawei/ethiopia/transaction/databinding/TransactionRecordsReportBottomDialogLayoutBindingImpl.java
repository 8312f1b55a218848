/*
 * Holds binding state for a bottom dialog layout rooted in a rounded constraint layout. The
 * constructor maps three child ids plus the root into a four-slot array, passes the close image
 * and the recycler view to the parent, clears the root tag and stores the binding on the root.
 * Dirty tracking uses one lock-guarded flag that invalidateAll sets and executeBindings clears.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ethiopia.transaction.R;

public class TransactionRecordsReportBottomDialogLayoutBindingImpl extends TransactionRecordsReportBottomDialogLayoutBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    // value type used as dirty flags
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot order here decides the casts below. ivClose lands in slot 2 and recyclerView in
        // slot 3, while tvTitle in slot 1 is located but not exposed.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }


    public TransactionRecordsReportBottomDialogLayoutBindingImpl(@NonNull
View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent
) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TransactionRecordsReportBottomDialogLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.ImageView) bindings[2]
            , (com.huawei.common.widget.round.RoundRecyclerView) bindings[3]
            );
        ((com.huawei.common.widget.round.RoundConstraintLayout) bindings[0]).setTag(null);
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
