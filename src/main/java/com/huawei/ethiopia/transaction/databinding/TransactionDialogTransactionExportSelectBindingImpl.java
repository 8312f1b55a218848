/*
 * Maps the export dialog's round root layout and its three option rows into a four-slot array and
 * hands the rows to the parent. The dirty flag follows the usual cycle: -1 at creation, 1 after
 * invalidateAll requests a rebind, and 0 once executeBindings runs, which sets no view values.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.transaction.R;

public class TransactionDialogTransactionExportSelectBindingImpl extends TransactionDialogTransactionExportSelectBinding {

    /**
     * PDF is slot 1, image slot 2 and Excel slot 3; the constructor reads them back in reverse, 3
     * then 2 then 1, to match the parent's Excel, image, PDF order.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.llExportPdf, 1);
        viewIndexes.put(R.id.llExportImage, 2);
        viewIndexes.put(R.id.llExportExcel, 3);
    }

    public long mDirtyFlags = -1L;

    public TransactionDialogTransactionExportSelectBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIndexes));
    }
    private TransactionDialogTransactionExportSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[3]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[1]
            );
        ((RoundLinearLayout) bindings[0]).setTag(null);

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
        // Returns true for every id and value and stores nothing.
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
