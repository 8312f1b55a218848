/*
 * Holds the HFRecyclerView of a layout for the implementing binding class; the 0 passed to super
 * means no observable local fields are tracked.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;

public abstract class FinanceActivityLockedClosedSavingBinding extends ViewDataBinding {

    @NonNull
    public final HFRecyclerView recyclerView;

    public FinanceActivityLockedClosedSavingBinding(Object bindingComponent, View root, HFRecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }

}
