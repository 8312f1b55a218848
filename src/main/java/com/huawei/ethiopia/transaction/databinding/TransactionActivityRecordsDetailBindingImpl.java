/*
 * Builds the record detail binding from an inflated view tree. It maps layout ids to array slots,
 * casts each slot to its view type and passes the views to the parent constructor. A single
 * dirty-flag word tracks whether a rebind is pending: construction marks it dirty and asks for a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.ethiopia.transaction.R;

public class TransactionActivityRecordsDetailBindingImpl extends TransactionActivityRecordsDetailBinding {

    /**
     * Maps each view id to its slot in the array filled by mapBindings; slot 0 is left for the
     * root layout, so numbering starts at 1.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.ivIcon, 1);
        viewIndexes.put(R.id.tvTitle, 2);
        viewIndexes.put(R.id.tvAmount, 3);
        viewIndexes.put(R.id.tvUnit, 4);
        viewIndexes.put(R.id.line, 5);
        viewIndexes.put(R.id.recyclerView, 6);
        viewIndexes.put(R.id.cl_refund, 7);
        viewIndexes.put(R.id.btn_refund, 8);
    }

    /**
     * Starts as -1, with every bit set, so the binding counts as pending before construction
     * finishes; invalidateAll then sets it to 1 and executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public TransactionActivityRecordsDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Nine slots: the root at index 0 plus the eight ids in the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIndexes));
    }
    private TransactionActivityRecordsDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LoadingButton) bindings[8]
            , (RoundConstraintLayout) bindings[7]
            , (ImageView) bindings[1]
            , (RecyclerView) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);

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
}
