/*
 * Binds the biometric login layout, which has no variables. The id table assigns slots 1 to 7, and
 * the inflated tree is read into an eight-slot array. Six views go to the base class, and the
 * bottom background is only type-checked. A rebind has no work to do, so the dirty flag only
 * tracks whether a rebind is pending.
 */
package com.huawei.ethiopia.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.login.R;

public class LoginActivityBiometricLoginBindingImpl extends LoginActivityBiometricLoginBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 3 belongs to bottom_bg, which has no field in the base class. The other numbers are
        // the indices that the private constructor reads back.
        viewIdMap.put(R.id.iv_user_head, 1);
        viewIdMap.put(R.id.tv_desensitization_phone, 2);
        viewIdMap.put(R.id.bottom_bg, 3);
        viewIdMap.put(R.id.iv_fingerprint_login, 4);
        viewIdMap.put(R.id.tv_login_way, 5);
        viewIdMap.put(R.id.tv_other_login_way, 6);
        viewIdMap.put(R.id.settings, 7);
    }

    public LoginActivityBiometricLoginBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root at index 0 plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private LoginActivityBiometricLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order must match the base constructor: fingerprint icon (slot 4), user head (1),
        // phone text (2), login way (5), other login way (6) and settings (7).
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (RoundImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            );
        // views without a binding field are only type-checked
        RoundTextView bottomBackground = (RoundTextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the single bit this binding uses. requestRebind then
                // schedules executeBindings, which clears it.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means a scheduled rebind has not yet run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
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
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
