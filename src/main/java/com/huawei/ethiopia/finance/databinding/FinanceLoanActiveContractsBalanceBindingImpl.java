/*
 * Data binding for a layout inside a RoundConstraintLayout that holds two balance labels and two
 * value TextViews, with no bound variables. The public constructor turns the static id table into
 * a five-slot view array with mapBindings. The private constructor casts those slots into the
 * parent's fields, tags the root and marks the binding dirty. executeBindings then only clears
 * that dirty mark and writes nothing to the views.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.ethiopia.finance.R;

public class FinanceLoanActiveContractsBalanceBindingImpl extends FinanceLoanActiveContractsBalanceBinding {

    /**
     * Maps each child view id to its slot in the mapBindings result; slot 0 is kept for the root,
     * so the children take 1 to 4 and the array needs 5 slots.
     */
    @Nullable
    public static final SparseIntArray balanceViewIds;
    /**
     * Starts at -1 so every bit reads as pending until invalidateAll sets it to 1 during
     * construction; it is read and written only while holding this.
     */
    public long dirtyFlags = -1L;

    static {
        balanceViewIds = new SparseIntArray();
        balanceViewIds.put(R.id.tvLeftBalanceValue, 1);
        balanceViewIds.put(R.id.tvLeftBalance, 2);
        balanceViewIds.put(R.id.tvRightBalanceValue, 3);
        balanceViewIds.put(R.id.tvRightBalance, 4);
    }

    public FinanceLoanActiveContractsBalanceBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // the views have to be mapped before the super constructor receives them
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 5, null, balanceViewIds));
    }

    private FinanceLoanActiveContractsBalanceBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] result) {
        // The parent wants each label before its value, so slot 2 (tvLeftBalance) is passed before
        // slot 1 (tvLeftBalanceValue), and slot 4 before slot 3 on the right side.
        super(bindingComponent, rootView,
                (TextView) result[2], (TextView) result[1], (TextView) result[4], (TextView) result[3]);
        ((RoundConstraintLayout) result[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because the layout has nothing else that can change.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and reports it as handled without storing the value, since this
        // binding has no variable fields.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId){
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset, so once this has run hasPendingBindings returns false until
            // invalidateAll is called again.
            dirtyFlags = 0;
        }
    }
}
