/*
 * Binds an item for a time-based saving product: a rounded linear layout root with a title, an
 * apply button, a list, a scrollable detail area with interest rate and minimum deposit text, and
 * a "more" row with text and an icon. The constructor finds 12 ids plus the root in one pass with
 * mapBindings and passes the views to the base class. The root is the only view it touches
 * directly, clearing its tag before the binding is stored on it. With no variables, running the
 * bindings only clears the dirty flag.
 */
package com.huawei.ethiopia.finance.databinding;

import com.huawei.ethiopia.finance.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;

public class FinanceItemSavingTimeProductBindingImpl extends FinanceItemSavingTimeProductBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Slots run from 1 to 12 in the order listed; slot 0 stays for the root.
        viewIdIndexMap.put(R.id.tvTitle, 1);
        viewIdIndexMap.put(R.id.btn_apply, 2);
        viewIdIndexMap.put(R.id.recycler_view, 3);
        viewIdIndexMap.put(R.id.cl_detail, 4);
        viewIdIndexMap.put(R.id.rcl_detail, 5);
        viewIdIndexMap.put(R.id.tvInterestRateValue, 6);
        viewIdIndexMap.put(R.id.tvInterestRate, 7);
        viewIdIndexMap.put(R.id.tvMiniDepositAmountValue, 8);
        viewIdIndexMap.put(R.id.tvMiniDepositAmount, 9);
        viewIdIndexMap.put(R.id.llMore, 10);
        viewIdIndexMap.put(R.id.tvMore, 11);
        viewIdIndexMap.put(R.id.ivMore, 12);
    }

    /**
     * Starts with all bits set, so the binding is pending even before the constructor runs
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    public FinanceItemSavingTimeProductBindingImpl(@NonNull View root,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // 13 is the root plus the twelve mapped ids; adding an id to the map needs this size
        // raised to match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdIndexMap));
    }

    private FinanceItemSavingTimeProductBindingImpl(DataBindingComponent bindingComponent, View root,
                                                    Object[] bindings) {
        // Arguments follow the base constructor's parameter order; the slots are taken out of
        // order, for example 2 before 1 and 12 before 10.
        super(bindingComponent, root,
            (RoundTextView) bindings[2],
            (NestedScrollView) bindings[4],
            (ImageView) bindings[12],
            (LinearLayout) bindings[10],
            (RoundConstraintLayout) bindings[5],
            (RoundRecyclerView) bindings[3],
            (RoundLinearLayout) bindings[0],
            (TextView) bindings[6],
            (TextView) bindings[9],
            (TextView) bindings[11],
            (TextView) bindings[1]);
        // The root is reached through the rootLayout field, which received slot 0 in the call
        // above.
        this.rootLayout.setTag(null);
        // Puts this binding on the root view so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The single bit 1 stands for the whole layout.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so a value just set on another thread is seen.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id while storing nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change ever needs a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resets the dirty state; no view is updated here.
            this.dirtyFlags = 0;
        }
    }
}
