/*
 * Binds the account activation layout. A static table maps each layout id to a slot, and the
 * public constructor fills a 13-slot array from the inflated view tree. The private constructor
 * hands six of those views to the base class and only type-checks the rest. The layout declares no
 * variables, so a rebind has nothing to apply: the dirty flag only records whether a rebind is
 * pending, invalidateAll sets it to 1 and executeBindings clears it.
 */
package com.huawei.ethiopia.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.login.R;
import com.huawei.ethiopia.login.widget.PinInputEditText;

public class LoginActivityAccountActiveBindingImpl extends LoginActivityAccountActiveBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Index 0 is kept for the root layout, so the twelve ids take slots 1 to 12, which is why
        // mapBindings is asked for 13 slots in the constructor below.
        viewIdMap.put(R.id.tv_tips, 1);
        viewIdMap.put(R.id.tv_tp_flag, 2);
        viewIdMap.put(R.id.tv_tp_label, 3);
        viewIdMap.put(R.id.et_current_pin, 4);
        viewIdMap.put(R.id.tv_inp_flag, 5);
        viewIdMap.put(R.id.tv_inp_label, 6);
        viewIdMap.put(R.id.et_new_pin, 7);
        viewIdMap.put(R.id.tv_cnp_flag, 8);
        viewIdMap.put(R.id.tv_cnp_label, 9);
        viewIdMap.put(R.id.et_confirm_new_pin, 10);
        viewIdMap.put(R.id.cb_terms_of_service, 11);
        viewIdMap.put(R.id.lb_next, 12);
    }

    public LoginActivityAccountActiveBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }
    private LoginActivityAccountActiveBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the alphabetical order of the ids (cb_terms_of_service,
        // et_confirm_new_pin, et_current_pin, et_new_pin, lb_next, tv_tips), not slot order. The
        // three PIN inputs share one type, so swapping two of their slots would still compile but
        // would wire the wrong fields.
        super(bindingComponent, root
            , (AppCompatCheckBox) bindings[11]
            , (PinInputEditText) bindings[10]
            , (PinInputEditText) bindings[4]
            , (PinInputEditText) bindings[7]
            , (LoadingButton) bindings[12]
            , (RoundTextView) bindings[1]
            );
        // views without a binding field are only type-checked
        TextView cnpFlagText = (TextView) bindings[8];
        TextView cnpLabelText = (TextView) bindings[9];
        TextView inpFlagText = (TextView) bindings[5];
        TextView inpLabelText = (TextView) bindings[6];
        TextView tpFlagText = (TextView) bindings[2];
        TextView tpLabelText = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, but the constructor's call here narrows it
                // to bit 0, the only bit this binding uses.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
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
