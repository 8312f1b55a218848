/*
 * Concrete verify-payment binding that has the data-binding runtime find its views by id, casts
 * them into the base class's fields and registers itself on the root view. It binds no variables,
 * so its rebind cycle only sets and clears a dirty flag.
 */
package com.huawei.payment.allmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.payment.allmodules.R;

public class ActivityVerifyPaymentBindingImpl extends ActivityVerifyPaymentBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.input_transaction_number, 1);
        sViewsWithIds.put(R.id.btn_next, 2);
    }

    public ActivityVerifyPaymentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ActivityVerifyPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, btn_next, becomes confirmButton and slot 1, input_transaction_number, becomes
        // transactionInput, following the base constructor's parameter order rather than slot
        // order.
        super(root
            , (LoadingButton) bindings[2]
            , (CommonInputView) bindings[1]
            , bindingComponent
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

    /**
     * All bits are set until invalidateAll in the constructor replaces the value with 1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
