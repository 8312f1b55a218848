/*
 * Binds the change-PIN layout. Ten ids map to slots 1 to 10, and the constructor reads the
 * inflated tree into an eleven-slot array. It passes four views to the base class and only
 * type-checks the six label and flag texts. There are no variables, so executeBindings only clears
 * the pending flag that invalidateAll sets.
 */
package com.huawei.ethiopia.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.widget.PinInputEditText;

public class LoginActivityChangePinBindingImpl extends LoginActivityChangePinBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Unlike the account activation layout, this one has no tips text and no terms checkbox,
        // so the current PIN input lands in slot 3 rather than slot 4.
        viewIdMap.put(R.id.tv_tp_flag, 1);
        viewIdMap.put(R.id.tv_tp_label, 2);
        viewIdMap.put(R.id.et_current_pin, 3);
        viewIdMap.put(R.id.tv_inp_flag, 4);
        viewIdMap.put(R.id.tv_inp_label, 5);
        viewIdMap.put(R.id.et_new_pin, 6);
        viewIdMap.put(R.id.tv_cnp_flag, 7);
        viewIdMap.put(R.id.tv_cnp_label, 8);
        viewIdMap.put(R.id.et_confirm_new_pin, 9);
        viewIdMap.put(R.id.lb_next, 10);
    }

    public LoginActivityChangePinBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIdMap));
    }
    private LoginActivityChangePinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced through the table: slot 9 is et_confirm_new_pin, slot 3 is et_current_pin, slot 6
        // is et_new_pin and slot 10 is lb_next, which matches the parameter order of the base
        // constructor.
        super(bindingComponent, root
            , (PinInputEditText) bindings[9]
            , (PinInputEditText) bindings[3]
            , (PinInputEditText) bindings[6]
            , (LoadingButton) bindings[10]
            );
        // views without a binding field are only type-checked
        TextView cnpFlagText = (TextView) bindings[7];
        TextView cnpLabelText = (TextView) bindings[8];
        TextView inpFlagText = (TextView) bindings[4];
        TextView inpLabelText = (TextView) bindings[5];
        TextView tpFlagText = (TextView) bindings[1];
        TextView tpLabelText = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Locks on the binding so that a read does not race with invalidateAll or executeBindings
        // writing the flag.
        synchronized(this) {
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
