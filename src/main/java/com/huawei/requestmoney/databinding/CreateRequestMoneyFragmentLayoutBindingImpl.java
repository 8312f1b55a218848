/*
 * Binds a form layout with a type selector and four CommonInputView fields. mapBindings walks the
 * inflated tree and fills a seven-slot array from the static id table. The constructor passes the
 * views to the superclass in its own order: amount (4), mobile number (3), note (6), short code
 * (5), then the selector (2). One dirty bit under the instance lock tracks pending work;
 * invalidateAll sets it and executeBindings clears it.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.input.CommonInputView;
import com.huawei.requestmoney.R;
import com.huawei.baselibs2.widget.TypeSelectView;

public class CreateRequestMoneyFragmentLayoutBindingImpl extends CreateRequestMoneyFragmentLayoutBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    public long dirtyFlags = -1L;

    static {
        // Slot 0 holds the root ConstraintLayout. textView3 sits at slot 1 and is mapped but not
        // passed on.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.textView3, 1);
        viewIdIndexes.put(R.id.selectPayType, 2);
        viewIdIndexes.put(R.id.inputMobileNumber, 3);
        viewIdIndexes.put(R.id.inputAmount, 4);
        viewIdIndexes.put(R.id.inputShortCode, 5);
        viewIdIndexes.put(R.id.inputNote, 6);
    }

    public CreateRequestMoneyFragmentLayoutBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
        this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 7, null, viewIdIndexes));
    }

    private CreateRequestMoneyFragmentLayoutBindingImpl(View v, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, v, (CommonInputView) bindings[4], (CommonInputView) bindings[3],
                (CommonInputView) bindings[6], (CommonInputView) bindings[5], (TypeSelectView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling a rebind never runs while this object's monitor
        // is held.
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
        // Returns false for every field, since no observable fields are registered, so no change
        // marks this binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
