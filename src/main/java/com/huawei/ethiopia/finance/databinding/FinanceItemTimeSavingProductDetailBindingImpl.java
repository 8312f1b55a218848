/*
 * Binds a product detail item for a time saving product: a rounded constraint layout root with a
 * product name, interest rate and product life values, their labels, an inner rounded layout and a
 * deposit button. One mapBindings pass finds the seven ids plus the root; the constructor passes
 * the button and three value texts to the base class, clears the root tag, stores the binding on
 * the root and marks it dirty. Since there are no variables, running the bindings only resets the
 * flag.
 */
package com.huawei.ethiopia.finance.databinding;

import com.huawei.ethiopia.finance.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundConstraintLayout;

public class FinanceItemTimeSavingProductDetailBindingImpl extends FinanceItemTimeSavingProductDetailBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Slot numbers follow the listed order, 1 to 7, with slot 0 left for the root.
        viewIdIndexMap.put(R.id.tvProductName, 1);
        viewIdIndexMap.put(R.id.roundConstraintLayout, 2);
        viewIdIndexMap.put(R.id.tvInterestRateValue, 3);
        viewIdIndexMap.put(R.id.tvProductLifeValue, 4);
        viewIdIndexMap.put(R.id.tvProductLife, 5);
        viewIdIndexMap.put(R.id.tvInterestRate, 6);
        viewIdIndexMap.put(R.id.btn_deposit, 7);
    }

    /**
     * -1L has every bit set, so the binding is pending from creation.
     */
    public long dirtyFlags = -1L;

    public FinanceItemTimeSavingProductDetailBindingImpl(@NonNull View root,
                                                         @Nullable DataBindingComponent bindingComponent) {
        // Size 8 is the root plus the seven ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdIndexMap));
    }

    private FinanceItemTimeSavingProductDetailBindingImpl(DataBindingComponent bindingComponent, View root,
                                                          Object[] bindings) {
        // The deposit button at slot 7 comes first and the product name at slot 1 last, following
        // the base constructor's parameter order.
        super(bindingComponent, root,
            (LoadingButton) bindings[7],
            (TextView) bindings[3],
            (TextView) bindings[4],
            (TextView) bindings[1]);
        ((RoundConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root for lookup from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit stands for the whole layout being stale.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the writers use.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no rebind is ever requested here.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing to 0 ends the pending state until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
