/*
 * Abstract data binding base that exposes the repay-all button and the schedule list of a
 * repayment schedule header; a subclass maps these views and passes them in.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;

public abstract class FinanceLoanContractDetailHeadRepaymentScheduleBinding extends ViewDataBinding {

    /** A {@code R.id.btn_repay_all(RoundTextView)}. */
    @NonNull
    public final RoundTextView btnRepayAll;

    /** A {@code R.id.recyclerView(RecyclerView)}. */
    @NonNull
    public final RecyclerView recyclerView;

    public FinanceLoanContractDetailHeadRepaymentScheduleBinding(Object bindingComponent, View rootView, RoundTextView btnRepayAll, RecyclerView recyclerView) {
        // The 0 tells the base that no local fields are observed, so it sets up no field
        // listeners.
        super(bindingComponent, rootView, 0);
        this.btnRepayAll = btnRepayAll;
        this.recyclerView = recyclerView;
    }
}
