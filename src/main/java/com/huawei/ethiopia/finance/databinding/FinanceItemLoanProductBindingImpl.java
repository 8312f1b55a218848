/*
 * Binds a loan product card. Its rounded linear-layout root holds a title, a description, an apply
 * button, a rounded list, a NestedScrollView detail area of rate, fee, gains and limit views, and
 * the llMore row with tvMore and ivMore. Sixteen ids fill slots 1 to 16 of a seventeen-slot array.
 * Fourteen slots, including the root, go to the base constructor; tvInterestRate, tvTotalGains and
 * tvMaxLimit in slots 7, 11 and 13 are cast but not passed. dirtyFlags, under the instance lock,
 * tracks pending passes.
 */
package com.huawei.ethiopia.finance.databinding;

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

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceItemLoanProductBindingImpl extends FinanceItemLoanProductBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    /**
     * Starts at -1 and is 1 after construction.
     */
    public long dirtyFlags = -1L;

    static {
        // Slots follow the map order, and 16 is the highest value, so the count passed below must
        // be at least 17.
        viewIndexMap.put(R.id.tvTitle, 1);
        viewIndexMap.put(R.id.tv_desc, 2);
        viewIndexMap.put(R.id.btn_apply, 3);
        viewIndexMap.put(R.id.recycler_view, 4);
        viewIndexMap.put(R.id.cl_detail, 5);
        viewIndexMap.put(R.id.tvInterestRateValue, 6);
        viewIndexMap.put(R.id.tvInterestRate, 7);
        viewIndexMap.put(R.id.tvMaintenanceFeeValue, 8);
        viewIndexMap.put(R.id.tvMaintenanceFeeRate, 9);
        viewIndexMap.put(R.id.tvTotalGainsValue, 10);
        viewIndexMap.put(R.id.tvTotalGains, 11);
        viewIndexMap.put(R.id.tvMaxLimitValue, 12);
        viewIndexMap.put(R.id.tvMaxLimit, 13);
        viewIndexMap.put(R.id.llMore, 14);
        viewIndexMap.put(R.id.tvMore, 15);
        viewIndexMap.put(R.id.ivMore, 16);
    }

    public FinanceItemLoanProductBindingImpl(@NonNull View view,
        @Nullable DataBindingComponent dataBindingComponent) {
        // The count 17 holds slot 0 for the root plus the sixteen ids.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 17, null, viewIndexMap));
    }

    // Views of the layout are resolved once and handed to the base binding.
    private FinanceItemLoanProductBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // The base order is btn_apply (3), cl_detail (5), ivMore (16), llMore (14), list (4), root
        // (0), tv_desc (2), rate value (6), fee rate (9), fee value (8), limit value (12), tvMore
        // (15), title (1), gains value (10).
        super(dataBindingComponent, view,
            (RoundTextView) bindings[3], (NestedScrollView) bindings[5], (ImageView) bindings[16],
            (LinearLayout) bindings[14], (RoundRecyclerView) bindings[4], (RoundLinearLayout) bindings[0],
            (TextView) bindings[2], (TextView) bindings[6], (TextView) bindings[9], (TextView) bindings[8],
            (TextView) bindings[12], (TextView) bindings[15], (TextView) bindings[1], (TextView) bindings[10]);
        // Each of these three casts throws at construction if its id points to a view that is not
        // a TextView.
        TextView tvInterestRate = (TextView) bindings[7];
        TextView tvMaxLimit = (TextView) bindings[13];
        TextView tvTotalGains = (TextView) bindings[11];
        rootLayout.setTag(null);
        setRootTag(view);
        // Requests the first pass after the root tag holds this binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int viewId) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, @Nullable Object value) {
        // Every index is reported as set; the value is discarded.
        return true;
    }
}
