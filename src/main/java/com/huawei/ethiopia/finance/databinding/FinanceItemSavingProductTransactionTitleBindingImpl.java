/*
 * Binds a transaction title row: a linear layout root with one rounded text view. The view is
 * found by id through mapBindings and handed to the base class; the root tag is then cleared and
 * replaced by this binding, and the binding is marked dirty. Having no variables, it only clears
 * its flag when bindings run.
 */
package com.huawei.ethiopia.finance.databinding;

import com.huawei.ethiopia.finance.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundTextView;

public class FinanceItemSavingProductTransactionTitleBindingImpl
    extends FinanceItemSavingProductTransactionTitleBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // The resource id is tv_title while the base field is tvTitle; the map links them by slot
        // 1.
        viewIdIndexMap.put(R.id.tv_title, 1);
    }

    public long dirtyFlags = -1L;

    public FinanceItemSavingProductTransactionTitleBindingImpl(@NonNull View root,
                                                               @Nullable DataBindingComponent bindingComponent) {
        // Size 2 is the root at slot 0 plus the single title view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdIndexMap));
    }

    private FinanceItemSavingProductTransactionTitleBindingImpl(DataBindingComponent bindingComponent, View root,
                                                                Object[] bindings) {
        // Slot 1 must be a RoundTextView, or this cast throws ClassCastException.
        super(bindingComponent, root,
            (RoundTextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Starts the dirty state that requestRebind then asks to be executed.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means bindings are still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is kept for any id, but true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so false is always returned.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the flag; the views themselves are not touched.
            this.dirtyFlags = 0;
        }
    }
}
