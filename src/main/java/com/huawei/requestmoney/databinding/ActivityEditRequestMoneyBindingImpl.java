/*
 * Binds the edit-request-money layout's root, its two inputs and the confirm button to the
 * binding's fields. Views are looked up once during construction, and after that only a dirty flag
 * changes. invalidateAll raises the flag and schedules a rebind, and executeBindings clears it
 * without touching any view.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import com.huawei.common.widget.input.CommonInputView;

import com.huawei.requestmoney.R;

public class ActivityEditRequestMoneyBindingImpl extends ActivityEditRequestMoneyBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 means every flag is dirty, so pending bindings are reported until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.phoneInput, 1);
        viewIdMap.put(R.id.amountInput, 2);
        viewIdMap.put(R.id.btnConfirm, 3);
    }

    public ActivityEditRequestMoneyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Four slots: the root at 0, then phoneInput, amountInput and btnConfirm at 1 to 3 as
        // viewIdMap sets them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActivityEditRequestMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (CommonInputView) bindings[1],
            (CommonInputView) bindings[2],
            (Button) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Any nonzero value counts, so both the starting -1 and the 1 set by invalidateAll
            // report pending work.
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
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
