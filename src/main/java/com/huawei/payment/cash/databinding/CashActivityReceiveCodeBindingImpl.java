/*
 * Binds the receive-code layout, with twelve ids mapped to slots 1 to 12. The base class walks the
 * root view into an array, and the private constructor casts ten of its slots to the superclass
 * parameters. These include a LoadingButton, a ConstraintLayout, a RoundImageView and a
 * LinearLayout. Slots 1 and 2 are located but not passed on. One dirty-flag word under the
 * instance lock is the only state, and executing bindings clears it without updating any view.
 */
package com.huawei.payment.cash.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class CashActivityReceiveCodeBindingImpl extends CashActivityReceiveCodeBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.huawei.payment.cash.R.id.recivelinear, 1);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tv_title_label, 2);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.ll_amount, 3);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tv_receive_num, 4);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tv_currency, 5);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tv_name, 6);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.iv_qr, 7);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.btn_refresh, 8);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tv_set_amount, 9);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.tv_save_image, 10);
        sViewsWithIds.put(com.huawei.payment.cash.R.id.btn_voucher_code, 11);
        // cl_content is mapped to 12, the highest slot, and is read back as bindings[12] cast to
        // ConstraintLayout.
        sViewsWithIds.put(com.huawei.payment.cash.R.id.cl_content, 12);
    }
    public long mDirtyFlags = -1L;

    public CashActivityReceiveCodeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Size 13 is the root slot plus the twelve ids above; it must exceed the highest slot, 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private CashActivityReceiveCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 
            (android.widget.TextView) bindings[8]
            , (com.huawei.common.widget.LoadingButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.huawei.common.widget.round.RoundImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flag at 1 with a rebind requested. hasPendingBindings stays true until
        // executeBindings resets the flag to 0.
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
            // The check runs under the lock, so a value written by invalidateAll on another thread
            // is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, because no variables are declared for this layout.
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
