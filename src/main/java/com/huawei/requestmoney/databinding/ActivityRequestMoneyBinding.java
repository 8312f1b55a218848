/*
 * Holds the request-money list screen's two radio buttons and its ViewPager2 as final fields. The
 * constructor sets them once from views a subclass found in the inflated layout, and screen code
 * reads them directly. No inflate or bind helpers are declared here, so instances come from a
 * subclass.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.RadioButton;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * The views of the request-money order list screen (activity_request_money.xml) that its code uses.
 */
public abstract class ActivityRequestMoneyBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton rbForSelf;

    @NonNull
    public final RadioButton rbForMerchant;

    @NonNull
    public final ViewPager2 viewPager;

    protected ActivityRequestMoneyBinding(Object bindingComponent, View root, int localFieldCount, RadioButton rbForSelf, RadioButton rbForMerchant, ViewPager2 viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.rbForSelf = rbForSelf;
        this.rbForMerchant = rbForMerchant;
        this.viewPager = viewPager;
    }
}
