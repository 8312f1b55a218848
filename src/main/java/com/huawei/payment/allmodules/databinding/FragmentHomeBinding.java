/*
 * Collects references to a home fragment's views under a linear-layout root: a cycling banner
 * pager, a function view, three icons, a marquee notice area, a content list inside a
 * swipe-to-refresh layout and several text views. The constructor assigns each argument to its
 * field once; getRoot returns the root for the fragment to hand back as its view.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.widget.HomeFuncView;
import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.viewlibs.view.MarqueeView;

public final class FragmentHomeBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CycleViewPager bannerPager;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CardView cardContainer;

    /**
     * divider is typed as a plain View, so only View methods such as setVisibility are available
     * on it without a cast.
     */
    @NonNull
    public final View divider;

    @NonNull
    public final HomeFuncView funcView;

    /**
     * leftIcon, centerIcon and rightIcon are all ImageViews, and titleText, subtitleText,
     * balanceText and moreText all TextViews, so a reordered argument still compiles but points a
     * field at the wrong view.
     */
    @NonNull
    public final ImageView leftIcon;

    @NonNull
    public final ImageView centerIcon;

    @NonNull
    public final ImageView rightIcon;

    @NonNull
    public final RelativeLayout noticeLayout;

    @NonNull
    public final MarqueeView noticeMarquee;

    @NonNull
    public final RecyclerView contentList;

    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final TextView moreText;

    public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull CycleViewPager bannerPager,
            @NonNull ConstraintLayout contentLayout, @NonNull CardView cardContainer, @NonNull View divider,
            @NonNull HomeFuncView funcView, @NonNull ImageView leftIcon, @NonNull ImageView centerIcon,
            @NonNull ImageView rightIcon, @NonNull View itemsInPillLayer, @NonNull RelativeLayout noticeLayout,
            @NonNull MarqueeView noticeMarquee, @NonNull RecyclerView contentList,
            @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView titleText, @NonNull TextView subtitleText,
            @NonNull TextView balanceText, @NonNull TextView moreText) {
        this.rootView = rootView;
        this.bannerPager = bannerPager;
        this.contentLayout = contentLayout;
        this.cardContainer = cardContainer;
        this.divider = divider;
        this.funcView = funcView;
        this.leftIcon = leftIcon;
        this.centerIcon = centerIcon;
        this.rightIcon = rightIcon;
        this.noticeLayout = noticeLayout;
        this.noticeMarquee = noticeMarquee;
        this.contentList = contentList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.balanceText = balanceText;
        this.moreText = moreText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        // Returns the linear-layout root that holds every other referenced view.
        return rootView;
    }
}
