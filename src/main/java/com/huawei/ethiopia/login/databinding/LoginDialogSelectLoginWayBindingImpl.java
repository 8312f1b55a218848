/*
 * Binds the select-login-way dialog. Three ids take slots 1 to 3, and a four-slot array is filled
 * from the tree. The list and title go to the base class, the line view is only type-checked, and
 * the rounded root layout sits at slot 0. The dirty flag only tracks whether a rebind is pending.
 */
package com.huawei.ethiopia.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.login.R;

public class LoginDialogSelectLoginWayBindingImpl extends LoginDialogSelectLoginWayBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // The line view holds slot 1 even though no field stores it.
        viewIdMap.put(R.id.line, 1);
        viewIdMap.put(R.id.tv_title, 2);
        viewIdMap.put(R.id.rv_list, 3);
    }

    public LoginDialogSelectLoginWayBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private LoginDialogSelectLoginWayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the base constructor: the list from slot 3 first, then the title from
        // slot 2.
        super(bindingComponent, root
            , (RecyclerView) bindings[3]
            , (TextView) bindings[2]
            );
        // views without a binding field are only type-checked
        RoundTextView line = (RoundTextView) bindings[1];
        ((RoundConstraintLayout) bindings[0]).setTag(null);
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
        // There are no variables or expressions, so clearing the flag is all a rebind does.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
