/*
 * Binds a list layout whose root is a SmartRefreshLayout that wraps a RoundRecyclerView and a
 * LinearLayout. mapBindings fills a three-slot array from the id table, with the root at slot 0.
 * The constructor passes slots 2, 1 and 0 to the superclass. One dirty bit under the instance lock
 * tracks pending work, and executeBindings clears it with nothing else to apply.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.requestmoney.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class RequestMoneyFragmentLayoutBindingImpl extends RequestMoneyFragmentLayoutBinding {

    @Nullable
    public static final SparseIntArray viewIdIndexes;

    public long dirtyFlags = -1L;

    static {
        // Slot 0 is taken by the root, so recycler_view gets slot 1 and
        // ll_no_request_money_history gets slot 2. That is why mapBindings is asked for three
        // slots.
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.recycler_view, 1);
        viewIdIndexes.put(R.id.ll_no_request_money_history, 2);
    }

    public RequestMoneyFragmentLayoutBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
        this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 3, null, viewIdIndexes));
    }

    private RequestMoneyFragmentLayoutBindingImpl(View v, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, v, (LinearLayout) bindings[2], (RoundRecyclerView) bindings[1], (SmartRefreshLayout) bindings[0]);
        // Clears the root refresh layout's tag before setRootTag registers this binding on the
        // root view.
        refreshLayout.setTag(null);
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
            // There is nothing to evaluate, so running the bindings only resets the dirty bits,
            // after which hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
