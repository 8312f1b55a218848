/*
 * Turns the statement layout into a five-slot array, casts the slots to the parent's field types
 * and wraps the included search layout's view in its own binding. After the fields are set, the
 * root's tag is cleared, this binding is stored on the root, and invalidateAll marks the binding
 * dirty and requests a rebind; executeBindings only resets the flag.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.ethiopia.transaction.R;

public class TransactionActivityTransactionStatementBindingImpl extends TransactionActivityTransactionStatementBinding {

    /**
     * Slot 1 is the root view of the included search layout, not a plain widget; slots 2 to 4 are
     * the two date inputs and the export button.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.searchLayout, 1);
        viewIndexes.put(R.id.inputDate, 2);
        viewIndexes.put(R.id.inputEndDate, 3);
        viewIndexes.put(R.id.btnExport, 4);
    }

    public long mDirtyFlags = -1L;

    public TransactionActivityTransactionStatementBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIndexes));
    }
    private TransactionActivityTransactionStatementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 holds the included layout's root view; it is wrapped by that layout's own bind
        // method, or passed as null when mapBindings left the slot empty.
        super(bindingComponent, root, (LoadingButton) bindings[4]
            , (CommonInputView) bindings[2]
            , (CommonInputView) bindings[3]
            , (LinearLayout) bindings[0]
            , bindings[1] != null ? TransactionLayoutSearchOperatorBinding.bind((View) bindings[1]) : null
            );
        // rootLayout is slot 0, the root itself, so this clears the root's tag, which the sibling
        // bindings do through a cast.
        this.rootLayout.setTag(null);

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
