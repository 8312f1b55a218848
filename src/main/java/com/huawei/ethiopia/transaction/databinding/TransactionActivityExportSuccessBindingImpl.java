/*
 * Concrete binding for the export-success layout. mapBindings fills an eight-slot array, with the
 * root in slot 0 and slots 1 to 7 taken from the static id map. The private constructor passes
 * slots 3, 2, 5 and 7 to the base as the finish button, share button, subtitle and title. Slots 1,
 * 4 and 6 are located but not exposed. The layout binds no data, so rebinding only clears the
 * dirty flag.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.ethiopia.transaction.R;

public class TransactionActivityExportSuccessBindingImpl extends TransactionActivityExportSuccessBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * A nonzero value means a rebind is pending; invalidateAll sets it to 1 and executeBindings
     * sets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.ll_btn, 1);
        // The mapping order differs from the constructor's argument order: btnShare is slot 2, but
        // btnFinish, in slot 3, is the first argument.
        viewIndexMap.put(R.id.btnShare, 2);
        viewIndexMap.put(R.id.btnFinish, 3);
        viewIndexMap.put(R.id.iv_status, 4);
        viewIndexMap.put(R.id.tv_subtitle, 5);
        viewIndexMap.put(R.id.tv_subtips, 6);
        viewIndexMap.put(R.id.tv_title, 7);
    }

    public TransactionActivityExportSuccessBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 8, null, viewIndexMap));
    }

    private TransactionActivityExportSuccessBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (LoadingButton) bindings[3], (LoadingButton) bindings[2], (TextView) bindings[5], (TextView) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The cast above requires the root to be a ConstraintLayout; once its plain tag is
        // cleared, setRootTag ties this binding to it.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
