/*
 * Concrete binding for the pin group item, where the root view itself is the RoundRecyclerView.
 * The constructor maps a one-slot array, passes slot 0 straight to the base class, clears that
 * view's tag, tags the root with this binding and marks it dirty. executeBindings only resets the
 * flag.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;

public class Homev5ItemHomePinGroupFunctionBindingImpl extends Homev5ItemHomePinGroupFunctionBinding {


    /**
     * All bits set until invalidateAll in the constructor narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    public Homev5ItemHomePinGroupFunctionBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Slot 0 is the root, so the layout root must be a RoundRecyclerView or the cast throws.
        super(bindingComponent, view, (RoundRecyclerView) ViewDataBinding.mapBindings(bindingComponent, view
                , 1, null, null)[0]);
        // recycler is the root, so this clears the root's layout tag.
        recycler.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit covers the whole item.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { // localFieldId 是binding 中变量顺序
        // Nothing is observed, so change notifications are ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as handled without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // The bind only clears the flag; the recycler's contents are set elsewhere.
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }
}
