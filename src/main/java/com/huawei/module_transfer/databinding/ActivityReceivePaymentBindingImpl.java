/*
 * Binds the receive payment layout, whose root is a ConstraintLayout. Ten ids are located, eight
 * of them become typed superclass fields, and a first rebind is queued. The binding keeps one long
 * of dirty flags under the instance lock. hasPendingBindings is true from construction until
 * executeBindings clears the flags. No expression touches a view, so the flags are the only thing
 * a rebind changes.
 */
package com.huawei.module_transfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityReceivePaymentBindingImpl extends ActivityReceivePaymentBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.huawei.module_transfer.R.id.recivelinear, 1);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.tv_name, 2);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.tv_title_label, 3);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.ll_amount, 4);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.tv_receive_num, 5);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.tv_currency, 6);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.tv_notes, 7);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.iv_qr, 8);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.tv_set_amount, 9);
        sViewsWithIds.put(com.huawei.module_transfer.R.id.tv_save_image, 10);
    }

    public ActivityReceivePaymentBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Slot 0 holds the root and slots 1 to 10 hold the mapped ids, which is why 11 slots are
        // allocated.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    // bindings[0] is the root view, the rest sit at the indices given in sViewsWithIds
    private ActivityReceivePaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two RoundTextView casts (slots 10 and 9) and the RoundImageView cast (slot 8) need
        // those widget types in the layout, or the cast fails during construction.
        super(bindingComponent, root
            , (com.huawei.common.widget.round.RoundImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.huawei.common.widget.round.RoundTextView) bindings[10]
            , (com.huawei.common.widget.round.RoundTextView) bindings[9]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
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
            // Every id is reported as set and the value is discarded, so setting any variable has
            // no effect on the views.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false; there are
            // no binding expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
