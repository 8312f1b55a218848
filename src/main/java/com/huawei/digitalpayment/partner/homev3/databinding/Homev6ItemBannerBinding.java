/*
 * Abstract holder for the banner item, exposing a CycleViewPager and a top view, both set once by
 * the subclass with no observed fields.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.banner.CycleViewPager;

public abstract class Homev6ItemBannerBinding extends ViewDataBinding {

    @NonNull
    public final CycleViewPager cycleView;

    @NonNull
    public final View topView;

    public Homev6ItemBannerBinding(Object bindingComponent, View root, CycleViewPager cycleView, View topView) {
        super(bindingComponent, root,0);
        this.cycleView = cycleView;
        this.topView = topView;
    }

}
