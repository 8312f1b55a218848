/*
 * Binds a saving product item layout: an outer constraint layout holding a rounded container with
 * a title and a content text view. The views are found once by id through mapBindings and handed
 * to the base class. The binding has no variables, so its dirty flag only goes from set to cleared
 * when bindings run.
 */
package com.huawei.ethiopia.finance.databinding;

import com.huawei.ethiopia.finance.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;

public class FinanceItemSavingProductBindingImpl extends FinanceItemSavingProductBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // rootRl is a child at slot 1, not the root; the root always takes slot 0.
        viewIdIndexMap.put(R.id.rootRl, 1);
        viewIdIndexMap.put(R.id.tvTitle, 2);
        viewIdIndexMap.put(R.id.tvContent, 3);
    }

    public long dirtyFlags = -1L;

    public FinanceItemSavingProductBindingImpl(@NonNull View root,
                                               @Nullable DataBindingComponent bindingComponent) {
        // Size 4 means the root plus three mapped ids; a fourth id would need a larger size.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
    }

    private FinanceItemSavingProductBindingImpl(DataBindingComponent bindingComponent, View root,
                                                Object[] bindings) {
        // The title is slot 2 but is passed last, after content at slot 3, to match the base
        // constructor's parameters.
        super(bindingComponent, root,
            (RoundConstraintLayout) bindings[1],
            (TextView) bindings[3],
            (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets the single dirty bit that executeBindings later clears.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1L, counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id even though nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view is written.
            this.dirtyFlags = 0;
        }
    }
}
