/*
 * Maps the send-statement layout into three slots (the root LinearLayout, the email input and the
 * send button) and passes the two widgets to the parent in its root-first argument order. Dirty
 * state lives in one long: construction ends with invalidateAll, which sets it to 1 and requests a
 * rebind, and executeBindings resets it to 0 without changing any view.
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

public class TransactionActivitySendTransactionStatementBindingImpl extends TransactionActivitySendTransactionStatementBinding {

    /**
     * The email input goes to slot 1 and the send button to slot 2; the constructor below reads
     * them back by these numbers, so changing one side means changing the other.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.inputEmailAddress, 1);
        viewIndexes.put(R.id.btnSend, 2);
    }

    public long mDirtyFlags = -1L;

    public TransactionActivitySendTransactionStatementBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }
    private TransactionActivitySendTransactionStatementBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: root, the button from slot 2, the input
        // from slot 1, then the component.
        super(root, (LoadingButton) bindings[2]
            , (CommonInputView) bindings[1], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);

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
