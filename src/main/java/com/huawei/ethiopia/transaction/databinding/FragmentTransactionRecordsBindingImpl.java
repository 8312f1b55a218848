/*
 * Concrete binding for the transaction-records fragment layout: a search area, start and end date
 * and hour pickers, pay, income and net totals, a type selector, a pull-to-refresh list and an
 * empty view. The static map assigns 28 view ids to slots 1 to 28, mapBindings fills a 29-slot
 * array, and the private constructor casts chosen slots into the base constructor's parameters.
 * Slot 1 becomes a nested TransactionLayoutSearchOperatorBinding. Nothing is bound from data, so
 * executeBindings only clears dirtyFlags.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.ethiopia.transaction.R;
import com.huawei.ethiopia.transaction.fragment.TypeSelectView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentTransactionRecordsBindingImpl extends FragmentTransactionRecordsBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Holds -1 before construction, 1 after invalidateAll and 0 after executeBindings;
     * hasPendingBindings reports any nonzero value as pending.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        // The slot numbers are the indices the private constructor reads. If a number here changes
        // without the matching cast there, the wrong view lands in a field or a ClassCastException
        // is thrown.
        viewIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.searchLayout, 1);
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
        // Slots 2, 7, 15, 16, 17, 19 and 21 are filled by mapBindings but are not passed to the
        // base class.
        viewIndexMap.put(R.id.horizontal_middle, 15);
        viewIndexMap.put(R.id.rcl_total_balance, 16);
        viewIndexMap.put(R.id.tvPay, 17);
        viewIndexMap.put(R.id.tvPayValue, 18);
        viewIndexMap.put(R.id.tvIncome, 19);
        viewIndexMap.put(R.id.tvIncomeValue, 20);
        viewIndexMap.put(R.id.tvNet, 21);
        viewIndexMap.put(R.id.tvNetValue, 22);
        viewIndexMap.put(R.id.selectPayType, 23);
        viewIndexMap.put(R.id.srlLayout, 24);
        viewIndexMap.put(R.id.recyclerView, 25);
        viewIndexMap.put(R.id.emptyView, 26);
        viewIndexMap.put(R.id.backImg, 27);
        viewIndexMap.put(R.id.refreshImg, 28);
    }

    public FragmentTransactionRecordsBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // 29 slots: the root at 0 plus indices 1 to 28.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 29, null, viewIndexMap));
    }

    private FragmentTransactionRecordsBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The search area is wrapped in its own binding only when its view was found; otherwise
        // that argument is null.
        super(dataBindingComponent, view, (ImageView) bindings[27], (LinearLayout) bindings[10], (LinearLayout) bindings[8], (LinearLayout) bindings[3], (LinearLayout) bindings[26], (ImageView) bindings[13], (TextView) bindings[14], (RoundRecyclerView) bindings[25], (ImageView) bindings[28], bindings[1] != null ? TransactionLayoutSearchOperatorBinding.bind((View) bindings[1]) : null, (TypeSelectView) bindings[23], (SmartRefreshLayout) bindings[24], (LinearLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[20], (TextView) bindings[22], (TextView) bindings[18], (TextView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The line above requires the root to be a ConstraintLayout and clears its plain tag;
        // setRootTag then attaches this binding to the root so the binding can be looked up from
        // the view.
        setRootTag(view);
        // Sets dirtyFlags to 1 and requests a rebind, so hasPendingBindings returns true until the
        // first executeBindings.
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
        // Returns false because the base was given zero observed fields, so no field change
        // triggers a rebind.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing; the value is ignored.
        return true;
    }
}
