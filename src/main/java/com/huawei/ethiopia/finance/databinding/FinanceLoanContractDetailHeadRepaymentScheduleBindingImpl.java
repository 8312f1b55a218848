/*
 * Data binding for a repayment schedule header inside a RoundConstraintLayout. The header has a
 * title, dividers, an outstanding amount, a block label, the repay-all button and the schedule
 * RecyclerView. The public constructor maps the static id table into an eight-slot array, and the
 * private one gives the parent only the button from slot 4 and the list from slot 7, then casts
 * the other slots. A single dirty bit is set on construction and cleared by executeBindings, which
 * updates no view.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceLoanContractDetailHeadRepaymentScheduleBindingImpl
        extends FinanceLoanContractDetailHeadRepaymentScheduleBinding {

    /**
     * Child ids take slots 1 to 7, and slot 0 holds the root, so the mapBindings call below sizes
     * its array to 8.
     */
    @Nullable
    public static final SparseIntArray repaymentViewIds;

    static {
        repaymentViewIds = new SparseIntArray();
        repaymentViewIds.put(R.id.tv_title, 1);
        repaymentViewIds.put(R.id.line, 2);
        repaymentViewIds.put(R.id.tvOutstandingAmount, 3);
        repaymentViewIds.put(R.id.btn_repay_all, 4);
        repaymentViewIds.put(R.id.block, 5);
        repaymentViewIds.put(R.id.line2, 6);
        repaymentViewIds.put(R.id.recyclerView, 7);
    }

    /**
     * -1 marks everything pending until the constructor's invalidateAll sets it to 1; every access
     * holds the lock on this.
     */
    public long dirtyFlags = -1L;

    public FinanceLoanContractDetailHeadRepaymentScheduleBindingImpl(
            @NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // the views have to be mapped before the super constructor receives them
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 8,
                null, repaymentViewIds));
    }

    private FinanceLoanContractDetailHeadRepaymentScheduleBindingImpl(
            DataBindingComponent bindingComponent, View rootView, Object[] mapResult) {
        // Only two views become fields: btn_repay_all from slot 4 and recyclerView from slot 7.
        super(bindingComponent, rootView, (RoundTextView) mapResult[4], (RecyclerView) mapResult[7]);
        // views without a field are still checked for their type
        RoundTextView block = (RoundTextView) mapResult[5];
        View line = (View) mapResult[2];
        View line2 = (View) mapResult[6];
        TextView tvOutstandingAmount = (TextView) mapResult[3];
        TextView tvTitle = (TextView) mapResult[1];
        ((RoundConstraintLayout) mapResult[0]).setTag(null);
        setRootTag(rootView);
        // Called after the casts and the root tag, so a failed cast stops construction before any
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means a rebind is still outstanding.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, because the binding declares no
        // variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The only effect of a rebind is clearing the flag.
            dirtyFlags = 0;
        }
    }
}
