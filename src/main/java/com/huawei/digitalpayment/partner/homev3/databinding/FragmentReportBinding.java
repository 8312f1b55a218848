/*
 * Holds the report screen's views: a root ConstraintLayout, a RadioGroup holding three RadioButton
 * tabs, and a ViewPager2 for the pages. The caller passes every view into the constructor, so
 * nothing is looked up or checked here. This class does not link the checked tab to the pager's
 * current page.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class FragmentReportBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RadioButton firstTab;
    @NonNull
    public final RadioButton secondTab;
    @NonNull
    public final RadioButton thirdTab;
    @NonNull
    public final RadioGroup tabGroup;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentReportBinding(@NonNull ConstraintLayout rootView, @NonNull  RadioButton firstTab, @NonNull  RadioButton secondTab, @NonNull RadioButton thirdTab, @NonNull RadioGroup tabGroup, @NonNull ViewPager2 viewPager
    ) {
        this.rootLayout = rootView;
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.tabGroup = tabGroup;
        this.viewPager = viewPager;
    }

    @Override
    public @NonNull View getRoot() {
        return rootLayout;
    }
}
