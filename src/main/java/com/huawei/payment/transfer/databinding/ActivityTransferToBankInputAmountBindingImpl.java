/*
 * Builds the concrete binding for the amount layout. viewIdMap assigns each view id a slot,
 * mapBindings fills the slots from the inflated tree in one walk, and the constructor casts slots
 * 1 to 7 into the base fields. With no variables to bind, the only state kept is whether a rebind
 * is pending.
 */
package com.huawei.payment.transfer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.ImageView;
import android.widget.TextView;
import com.huawei.allmodules.widget.InputItemEditText;

import com.huawei.payment.transfer.R;

public class ActivityTransferToBankInputAmountBindingImpl extends ActivityTransferToBankInputAmountBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starting at -1 leaves every bit set, so the binding counts as dirty until executeBindings
     * first runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.cardBackground, 1);
        viewIdMap.put(R.id.bankLogo, 2);
        viewIdMap.put(R.id.holderName, 3);
        viewIdMap.put(R.id.bankAccount, 4);
        viewIdMap.put(R.id.balanceText, 5);
        viewIdMap.put(R.id.amountInput, 6);
        viewIdMap.put(R.id.noteText, 7);
    }

    public ActivityTransferToBankInputAmountBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array has 8 slots: index 0 for the root and 1 to 7 for the ids in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }

    private ActivityTransferToBankInputAmountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (LinearLayout) bindings[1],
            (ImageView) bindings[2],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[5],
            (InputItemEditText) bindings[6],
            (TextView) bindings[7]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so that it can be retrieved from that view.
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
        // With nothing to push into the views, this only resets the flags, so hasPendingBindings
        // reports false afterwards.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
