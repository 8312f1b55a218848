/*
 * Holds the included balance binding and the HFRecyclerView of a layout; the 1 passed to super
 * reserves one observed local field, which the implementing class uses for changes in the included
 * binding.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;

public abstract class FinanceActivityLockedSavingAccountBinding extends ViewDataBinding {

    @NonNull
    public final FinanceItemTimeSavingAllBalanceBinding allBalance;
    @NonNull
    public final HFRecyclerView recyclerView;

    public FinanceActivityLockedSavingAccountBinding(Object bindingComponent, View root, FinanceItemTimeSavingAllBalanceBinding allBalance, HFRecyclerView recyclerView) {
        super(bindingComponent, root, 1);
        this.allBalance = allBalance;
        this.recyclerView = recyclerView;
    }

}
