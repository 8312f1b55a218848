/*
 * Abstract data binding for a life banner item that exposes its CycleViewPager, supplied by the
 * subclass, and registers no observable fields.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.banner.CycleViewPager;

public abstract class Homev5ItemLifeBannerBinding extends ViewDataBinding {

    @NonNull
    public final CycleViewPager banner;

    public Homev5ItemLifeBannerBinding(Object bindingComponent, View root, CycleViewPager banner
    ) {
        super(bindingComponent,root, 0);
        this.banner = banner;
    }
}
