package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Holds the views of the main V3 activity layout. The constructor only stores the references it is
 * given and does no lookups or null checks.
 */
public final class ActivityMainV3Binding implements ViewBinding {
    @NonNull
    public final DrawerLayout rootLayout;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityMainV3Binding(@NonNull DrawerLayout rootView,  @NonNull DrawerLayout drawerLayout,  @NonNull ViewPager2 viewPager ) {
        this.rootLayout = rootView;
        this.drawerLayout = drawerLayout;
        this.viewPager = viewPager;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }
}
