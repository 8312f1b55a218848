/*
 * Binds a settings layout that holds two RoundLinearLayout rows. mapBindings fills a five-slot
 * array using the static id table, and the constructor passes slots 1 and 3 to the superclass. One
 * dirty bit under the instance lock marks pending work. invalidateAll sets it, and executeBindings
 * clears it with nothing else to apply.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.requestmoney.R;

public class ActivitySettingRequestMoneyBindingImpl extends ActivitySettingRequestMoneyBinding {

    /**
     * Maps each view id to its array slot. Slot 0 is reserved for the root, so the two layouts
     * land at slots 1 and 3 and their text views at 2 and 4.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    /**
     * All bits are set at first, so a pending binding is reported until the first executeBindings
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.ll_block_user, 1);
        viewIdIndexes.put(R.id.tv_block_user, 2);
        viewIdIndexes.put(R.id.ll_favor_list, 3);
        viewIdIndexes.put(R.id.tv_favor_list, 4);
    }

    public ActivitySettingRequestMoneyBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
        this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 5, null, viewIdIndexes));
    }

    private ActivitySettingRequestMoneyBindingImpl(View v, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, v, (RoundLinearLayout) bindings[1], (RoundLinearLayout) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
