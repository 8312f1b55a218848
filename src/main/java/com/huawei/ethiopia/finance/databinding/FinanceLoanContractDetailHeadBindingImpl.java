/*
 * Data binding for a contract detail header inside a RoundConstraintLayout. The header holds a
 * title, the contract number and status, total credit and outstanding amounts, two divider lines
 * and a RoundRecyclerView. The public constructor resolves the static id table into a
 * thirteen-slot array, and the private one passes eight of those views to the parent in the
 * parent's own order. invalidateAll sets a single dirty bit, which executeBindings clears without
 * touching any view, because the binding has no variables and observes no fields.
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
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceLoanContractDetailHeadBindingImpl extends FinanceLoanContractDetailHeadBinding {

    /**
     * Gives each of the twelve child ids a slot from 1 to 12; slot 0 is the root, which is why
     * mapBindings is asked for 13 slots.
     */
    @Nullable
    public static final SparseIntArray headViewIds;
    /**
     * Begins as -1, meaning all bits are pending, and is narrowed to 1 by the invalidateAll call
     * in the constructor; it is guarded by this.
     */
    public long dirtyFlags = -1L;

    static {
        headViewIds = new SparseIntArray();
        headViewIds.put(R.id.tv_title, 1);
        headViewIds.put(R.id.tvContractNo, 2);
        headViewIds.put(R.id.tvContractNoValue, 3);
        headViewIds.put(R.id.tvContractStatus, 4);
        headViewIds.put(R.id.tvContractStatusValue, 5);
        headViewIds.put(R.id.line, 6);
        headViewIds.put(R.id.line_v, 7);
        headViewIds.put(R.id.tvTotalCreditAmount, 8);
        headViewIds.put(R.id.tvTotalCreditAmountValue, 9);
        headViewIds.put(R.id.tvTotalOutstandingAmount, 10);
        headViewIds.put(R.id.tvTotalOutstandingAmountValue, 11);
        headViewIds.put(R.id.recycler_view, 12);
    }

    public FinanceLoanContractDetailHeadBindingImpl(@NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // the views have to be mapped before the super constructor receives them
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 13, null, headViewIds));
    }

    private FinanceLoanContractDetailHeadBindingImpl(DataBindingComponent bindingComponent, View rootView, Object[] result) {
        // The argument order does not follow slot order: the recycler view from slot 12 comes
        // first, then the contract number value from 3, then the status value from 5 typed as a
        // RoundTextView, then the title from 1 and the amount rows from 8 to 11.
        super(bindingComponent, rootView,
                (RoundRecyclerView) result[12], (TextView) result[3],
                (RoundTextView) result[5], (TextView) result[1],
                (TextView) result[8], (TextView) result[9],
                (TextView) result[10], (TextView) result[11]);
        // views without a field are still checked for their type
        View line = (View) result[6];
        View lineV = (View) result[7];
        TextView tvContractNo = (TextView) result[2];
        TextView tvContractStatus = (TextView) result[4];
        ((RoundConstraintLayout) result[0]).setTag(null);
        setRootTag(rootView);
        // Runs last, after every field is assigned, so the rebind it requests sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending work.
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id as handled and keeps nothing, since there is no variable to
        // set.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId){
        // No field is observed, so a change never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole rebind; the views keep whatever the layout gave them.
            dirtyFlags = 0;
        }
    }
}
