/*
 * Holds typed references to a loan product group item's title view and nested RecyclerView; the
 * Impl subclass finds both in the inflated layout and passes them in here.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;

public abstract class FinanceItemLoanProductGroupBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RoundTextView titleView;

    public FinanceItemLoanProductGroupBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, RoundTextView titleView) {
        // The 0 tells ViewDataBinding that this layout has no observable fields to track.
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }

}
