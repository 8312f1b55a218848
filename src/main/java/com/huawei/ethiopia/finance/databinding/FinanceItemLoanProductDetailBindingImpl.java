/*
 * Binds a loan product detail block whose linear-layout root holds three id pairs: tvInterestRate,
 * tvTotalGains and tvMaxLimit, each with a Value partner. The six child slots are cast, but only
 * the root reaches the base binding, as rootLayout. dirtyFlags, guarded by the instance lock, is
 * the only runtime state, and a binding pass writes to no view.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;

public class FinanceItemLoanProductDetailBindingImpl extends FinanceItemLoanProductDetailBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        // Each name and its Value partner take adjacent slots, with the Value id first: 1 and 2, 3
        // and 4, 5 and 6.
        viewIndexMap.put(R.id.tvInterestRateValue, 1);
        viewIndexMap.put(R.id.tvInterestRate, 2);
        viewIndexMap.put(R.id.tvTotalGainsValue, 3);
        viewIndexMap.put(R.id.tvTotalGains, 4);
        viewIndexMap.put(R.id.tvMaxLimitValue, 5);
        viewIndexMap.put(R.id.tvMaxLimit, 6);
    }

    public FinanceItemLoanProductDetailBindingImpl(@NonNull View view,
        @Nullable DataBindingComponent dataBindingComponent) {
        // The count 7 is the root plus six ids.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 7, null, viewIndexMap));
    }

    // Views of the layout are resolved once and handed to the base binding.
    private FinanceItemLoanProductDetailBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        super(dataBindingComponent, view, (LinearLayout) bindings[0]);
        // The casts check types at construction; a view that is not a TextView at any of these ids
        // throws ClassCastException.
        TextView tvInterestRate = (TextView) bindings[2];
        TextView tvInterestRateValue = (TextView) bindings[1];
        TextView tvMaxLimit = (TextView) bindings[6];
        TextView tvMaxLimitValue = (TextView) bindings[5];
        TextView tvTotalGains = (TextView) bindings[4];
        TextView tvTotalGainsValue = (TextView) bindings[3];
        // rootLayout comes from super, so the tag can only be cleared after that call.
        rootLayout.setTag(null);
        setRootTag(view);
        // Leaves dirtyFlags at 1 and schedules executeBindings, which resets it to 0.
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
        // Returns true for any index and keeps nothing.
        return true;
    }
}
