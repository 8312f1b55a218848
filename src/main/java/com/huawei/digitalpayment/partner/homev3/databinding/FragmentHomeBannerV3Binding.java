package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.digitalpayment.partner.homev3.view.ViewPage2Container;

import me.relex.circleindicator.CircleIndicator3;

/**
 * Holder for the banner fragment views. The root and the banner container are both
 * ViewPage2Container but are kept in separate fields, so getRoot always returns rootContainer.
 */
public final class FragmentHomeBannerV3Binding implements ViewBinding {
    @NonNull
    public final ViewPage2Container rootContainer;
    @NonNull
    public final CircleIndicator3 indicator;
    @NonNull
    public final ViewPage2Container bannerContainer;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentHomeBannerV3Binding(@NonNull ViewPage2Container rootView, @NonNull CircleIndicator3 indicator,  @NonNull ViewPage2Container bannerContainer,  @NonNull ViewPager2 viewPager ) {
        this.rootContainer = rootView;
        this.indicator = indicator;
        this.bannerContainer = bannerContainer;
        this.viewPager = viewPager;
    }

    @Override
    public @NonNull View getRoot() {
        return rootContainer;
    }
}
