/*
 * Holds the cycling view pager of a service banner layout as a final field the binding sets once.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.banner.CycleViewPager;

public abstract class FinanceLayoutServiceBannerBinding extends ViewDataBinding {

    @NonNull
    public final CycleViewPager cycleViewPager;

    public FinanceLayoutServiceBannerBinding(Object _bindingComponent, View _root,
                                             CycleViewPager cycleViewPager) {
        // The base class is told no fields are observed.
        super(_bindingComponent, _root, 0);
        this.cycleViewPager = cycleViewPager;
    }
}
