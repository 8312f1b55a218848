/*
 * Binds a total balance item whose root is a rounded constraint layout with an image, an eye icon,
 * a deposit label and a deposit amount text. mapBindings finds all four ids plus the root in one
 * pass; the constructor passes the eye icon and amount text to the base class. It then clears the
 * root's tag, stores the binding on the root and marks it dirty. No variables exist, so
 * executeBindings just clears the flag.
 */
package com.huawei.ethiopia.finance.databinding;

import com.huawei.ethiopia.finance.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;

public class FinanceItemTimeSavingAllBalanceBindingImpl extends FinanceItemTimeSavingAllBalanceBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Slots 1 to 4 are assigned here; slot 0 is always the root.
        viewIdIndexMap.put(R.id.imageView5, 1);
        viewIdIndexMap.put(R.id.ivEye, 2);
        viewIdIndexMap.put(R.id.tvDepositAmount, 3);
        viewIdIndexMap.put(R.id.tvDepositAmountValue, 4);
    }

    public long dirtyFlags = -1L;

    public FinanceItemTimeSavingAllBalanceBindingImpl(@NonNull View root,
                                                      @Nullable DataBindingComponent bindingComponent) {
        // Size 5 equals the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdIndexMap));
    }

    private FinanceItemTimeSavingAllBalanceBindingImpl(DataBindingComponent bindingComponent, View root,
                                                       Object[] bindings) {
        // The eye icon comes from slot 2 and the amount text from slot 4.
        super(bindingComponent, root,
            (ImageView) bindings[2],
            (TextView) bindings[4]);
        ((RoundConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Narrows the flag from the initial -1L to the single bit 1.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero flag means a rebind is still owed.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change schedules a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clears the dirty state so hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
