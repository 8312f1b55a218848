/*
 * Holds references to a LinearLayout root and three of its views (a TabLayout, a TextView and a
 * ViewPager) and returns the root through getRoot, as the ViewBinding interface requires.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class FragmentMyShopBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView textView;
    @NonNull
    public final ViewPager viewPager;

    /**
     * Stores each given view as passed; all fields are final, so the references cannot be swapped
     * after construction.
     */
    public FragmentMyShopBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabLayout, @NonNull TextView textView, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.textView = textView;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
