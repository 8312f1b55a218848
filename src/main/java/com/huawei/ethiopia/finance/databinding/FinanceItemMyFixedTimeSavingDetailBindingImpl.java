/*
 * Binds a fixed-term saving detail item by locating two images, the deposit amount, expiry, gains
 * and interest rate views, and passing four value views to the base class. The root is a
 * RoundConstraintLayout, which this class reaches only through the mapped array. A dirty-flag
 * cycle like the other item bindings runs on construction and clears without binding any data.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceItemMyFixedTimeSavingDetailBindingImpl extends FinanceItemMyFixedTimeSavingDetailBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 9 hold the two images, the deposit amount label and value, the expiry view,
        // and the gains and interest rate values with their labels.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView2, 1);
        sViewsWithIds.put(R.id.imageView4, 2);
        sViewsWithIds.put(R.id.tvDepositAmount, 3);
        sViewsWithIds.put(R.id.tvDepositAmountValue, 4);
        sViewsWithIds.put(R.id.tvExpireTime, 5);
        sViewsWithIds.put(R.id.tvTotalGainsValue, 6);
        sViewsWithIds.put(R.id.tvTotalGains, 7);
        sViewsWithIds.put(R.id.tvInterestRateValue, 8);
        sViewsWithIds.put(R.id.tvInterestRate, 9);
    }

    public long mDirtyFlags = -1L;

    public FinanceItemMyFixedTimeSavingDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Ten slots: the root plus nine child ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private FinanceItemMyFixedTimeSavingDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots 4, 5, 8 and 6, which are the deposit amount value, the expiry
        // RoundTextView, the interest rate value and the gains value; the images and labels are
        // not kept.
        super(bindingComponent, root, (TextView) bindings[4], (RoundTextView) bindings[5], (TextView) bindings[8], (TextView) bindings[6]);
        ((RoundConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be recovered from the inflated item.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Defers the work to a later executeBindings call.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
