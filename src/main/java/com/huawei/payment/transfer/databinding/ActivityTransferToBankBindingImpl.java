/*
 * Builds the concrete binding for the transfer-to-bank layout. A static table gives each view id a
 * slot, mapBindings fills all the slots in one pass over the inflated tree, and the constructor
 * casts slots 1 to 6 into the base fields. Since the layout has no variables, binding reduces to
 * tracking whether a rebind is pending.
 */
package com.huawei.payment.transfer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.huawei.common.widget.input.CommonInputView;

import com.huawei.payment.transfer.R;

public class ActivityTransferToBankBindingImpl extends ActivityTransferToBankBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * All bits set by -1 mark the binding dirty from the start; the first executeBindings clears
     * them.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.bankInput, 1);
        viewIdMap.put(R.id.accountInput, 2);
        viewIdMap.put(R.id.emptyView, 3);
        viewIdMap.put(R.id.recentList, 4);
        viewIdMap.put(R.id.viewAllButton, 5);
        viewIdMap.put(R.id.nextButton, 6);
    }

    public ActivityTransferToBankBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 7 slots: the root at index 0 plus the six ids registered at 1 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private ActivityTransferToBankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (CommonInputView) bindings[1],
            (CommonInputView) bindings[2],
            (LinearLayout) bindings[3],
            (RecyclerView) bindings[4],
            (TextView) bindings[5],
            (Button) bindings[6]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so that it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // No view receives a value here; clearing the flags is the whole effect, after which
        // hasPendingBindings returns false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
