/*
 * Resolves the new records screen's view tree into a 27-slot array, passes only the root to the
 * parent, and binds the included search layout found in slot 1. It keeps one dirty-flag word:
 * invalidateAll sets it to 1 and asks the library to schedule a rebind, and executeBindings clears
 * it to 0 without updating any view. hasPendingBindings reports true while the word is non-zero.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.transaction.R;

public class TransactionActivityRecordsNewBindingImpl extends TransactionActivityRecordsNewBinding {

    /**
     * Ids map to slots 1 to 26; slot 0 is reserved for the root ConstraintLayout cast below.
     */
    @Nullable
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    static {
        viewIndexes.put(R.id.searchLayout, 1);
        viewIndexes.put(R.id.selectPayType, 2);
        viewIndexes.put(R.id.tvStartDateTitle, 3);
        viewIndexes.put(R.id.dateLayout, 4);
        viewIndexes.put(R.id.tvDate, 5);
        viewIndexes.put(R.id.startHourLayout, 6);
        viewIndexes.put(R.id.tvHourDate, 7);
        viewIndexes.put(R.id.tvEndDateTitle, 8);
        viewIndexes.put(R.id.dateEndLayout, 9);
        viewIndexes.put(R.id.tvEndDate, 10);
        viewIndexes.put(R.id.dateEndHourLayout, 11);
        viewIndexes.put(R.id.tvEndHourDate, 12);
        viewIndexes.put(R.id.tv_summary_report, 13);
        viewIndexes.put(R.id.ivReport, 14);
        viewIndexes.put(R.id.mini_statement, 15);
        viewIndexes.put(R.id.horizontal_middle, 16);
        viewIndexes.put(R.id.rcl_total_balance, 17);
        viewIndexes.put(R.id.tvPay, 18);
        viewIndexes.put(R.id.tvPayValue, 19);
        viewIndexes.put(R.id.tvIncome, 20);
        viewIndexes.put(R.id.tvIncomeValue, 21);
        viewIndexes.put(R.id.tvNet, 22);
        viewIndexes.put(R.id.tvNetValue, 23);
        viewIndexes.put(R.id.srlLayout, 24);
        viewIndexes.put(R.id.recyclerView, 25);
        viewIndexes.put(R.id.emptyView, 26);
    }

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public TransactionActivityRecordsNewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // 27 slots: the root at index 0 plus the 26 mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIndexes));
    }
    private TransactionActivityRecordsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        // the included search layout is bound, but its binding is not kept
        if (bindings[1] != null) {
            // Calling bind runs the included layout's own setup on its root view; the null check
            // avoids casting or binding a slot that mapBindings left empty.
            TransactionLayoutSearchOperatorBinding.bind((View) bindings[1]);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        // Runs last so the rebind is requested only after the root is fully set up and tagged.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The flag is set under the lock before requestRebind asks the library to run
        // executeBindings later, so a concurrent hasPendingBindings already sees the change.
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
