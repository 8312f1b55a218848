/*
 * Concrete binding for the transaction-records activity layout: a search area, start and end date
 * and hour pickers, a summary report, pay, income and net totals, a list, empty and error views
 * with retry, and query, refresh and filter controls. mapBindings fills a 30-slot array from the
 * static map, and the private constructor casts chosen slots into the base constructor. Slot 1 is
 * wrapped as a nested TransactionLayoutSearchOperatorBinding. No data is bound, so executeBindings
 * only clears dirtyFlags.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.ethiopia.transaction.R;

public class TransactionActivityRecordsBindingImpl extends TransactionActivityRecordsBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Holds -1 before construction, 1 after invalidateAll and 0 after executeBindings; any nonzero
     * value is reported as pending.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.searchLayout, 1);
        // Slots 1 to 22 use the same ids and numbers as in FragmentTransactionRecordsBindingImpl.
        // From slot 23 on they differ, so the casts in the two constructors cannot be swapped.
        viewIndexMap.put(R.id.tvStartDateTitle, 2);
        viewIndexMap.put(R.id.dateLayout, 3);
        viewIndexMap.put(R.id.tvDate, 4);
        viewIndexMap.put(R.id.startHourLayout, 5);
        viewIndexMap.put(R.id.tvHourDate, 6);
        viewIndexMap.put(R.id.tvEndDateTitle, 7);
        viewIndexMap.put(R.id.dateEndLayout, 8);
        viewIndexMap.put(R.id.tvEndDate, 9);
        viewIndexMap.put(R.id.dateEndHourLayout, 10);
        viewIndexMap.put(R.id.tvEndHourDate, 11);
        viewIndexMap.put(R.id.tv_summary_report, 12);
        viewIndexMap.put(R.id.ivReport, 13);
        viewIndexMap.put(R.id.mini_statement, 14);
        viewIndexMap.put(R.id.horizontal_middle, 15);
        viewIndexMap.put(R.id.rcl_total_balance, 16);
        viewIndexMap.put(R.id.tvPay, 17);
        viewIndexMap.put(R.id.tvPayValue, 18);
        viewIndexMap.put(R.id.tvIncome, 19);
        viewIndexMap.put(R.id.tvIncomeValue, 20);
        viewIndexMap.put(R.id.tvNet, 21);
        // Slots 2, 7, 15, 16, 17, 19 and 21 are filled by mapBindings but are not passed to the
        // base class.
        viewIndexMap.put(R.id.tvNetValue, 22);
        viewIndexMap.put(R.id.recyclerView, 23);
        viewIndexMap.put(R.id.emptyView, 24);
        viewIndexMap.put(R.id.errorView, 25);
        viewIndexMap.put(R.id.retry, 26);
        viewIndexMap.put(R.id.btnQuery, 27);
        viewIndexMap.put(R.id.ivRefresh, 28);
        viewIndexMap.put(R.id.ivFilter, 29);
    }

    public TransactionActivityRecordsBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 30 slots: the root at 0 plus indices 1 to 29.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 30, null, viewIndexMap));
    }

    private TransactionActivityRecordsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // retry in slot 26 is cast to TextView and btnQuery in slot 27 to Button, so the layout
        // must use those view types there.
        super(dataBindingComponent, view, (Button) bindings[27], (LinearLayout) bindings[10], (LinearLayout) bindings[8], (LinearLayout) bindings[3], (LinearLayout) bindings[24], (LinearLayout) bindings[25], (ImageView) bindings[29], (ImageView) bindings[28], (ImageView) bindings[13], (TextView) bindings[14], (RoundRecyclerView) bindings[23], (TextView) bindings[26], bindings[1] != null ? TransactionLayoutSearchOperatorBinding.bind((View) bindings[1]) : null, (LinearLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[20], (TextView) bindings[22], (TextView) bindings[18], (TextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The line above requires a ConstraintLayout root and clears its plain tag; setRootTag
        // then attaches this binding to the root view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the base was given zero observed fields, so no change can trigger
        // a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing; the value is ignored.
        return true;
    }
}
