/*
 * Holds typed references for the home banner layout: a ViewPage2Container root, a nested banner
 * container, a ViewPager2 and a CircleIndicator3 page indicator. bind looks up the three child
 * views by id in a fixed order. It returns a binding only when all three are found, and otherwise
 * throws naming the first missing id. No inflate method is declared, so callers inflate the layout
 * themselves and pass its root to bind.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.huawei.digitalpayment.partner.homev3.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.digitalpayment.partner.homev3.view.ViewPage2Container;

import me.relex.circleindicator.CircleIndicator3;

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

  @NonNull
  public static FragmentHomeBannerV3Binding bind(@NonNull View rootView) {
    int id;
    // The lookups run indicator, then banner container, then pager, and id is reassigned before
    // each one; if banner_container is missing, the exception names it even when viewPager is also
    // absent, because the search stops there.
    missingId: {
      id = R.id.indicator;
      CircleIndicator3 indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }
      id = R.id.banner_container;
      ViewPage2Container bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root itself must be a ViewPage2Container, otherwise this cast throws
      // ClassCastException.
      return new FragmentHomeBannerV3Binding((ViewPage2Container) rootView, indicator, bannerContainer, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
