/*
 * Holds direct references to the views of a home screen layout, so callers can reach them without
 * repeated lookups. An instance is built once by passing every view to the constructor. The
 * constructor copies each view into a public final field, and nothing is looked up or reassigned
 * afterwards. getRoot returns the outer LinearLayout, which is what a caller attaches or returns
 * as the screen's content.
 */
package com.huawei.payment.databinding;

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

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.payment.widget.HomeFuncView;
import com.huawei.viewlibs.view.MarqueeView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Rotating banner widget from the shared common module, typed as CycleViewPager rather than a
   * plain pager.
   */
  @NonNull
  public final CycleViewPager bannerPager;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final CardView cardBalance;

  @NonNull
  public final View divider;

  @NonNull
  public final HomeFuncView funcView;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Swipe-to-refresh layout, reachable through its own field independently of recyclerView.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvMore;

  public FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull CycleViewPager bannerPager,
      @NonNull ConstraintLayout topLayout, @NonNull CardView cardBalance, @NonNull View divider,
      @NonNull HomeFuncView funcView, @NonNull ImageView ivMessage, @NonNull ImageView ivScan,
      @NonNull ImageView ivAvatar, @NonNull View view, @NonNull RelativeLayout headerLayout,
      @NonNull MarqueeView marqueeView, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TextView tvTitle,
      @NonNull TextView tvBalance, @NonNull TextView tvNotice, @NonNull TextView tvMore) {
    // The fields are final, so these assignments are the only place the references are set. Views
    // taken from a different inflation would leave the binding pointing at views that are not on
    // screen.
    this.rootView = rootView;
    this.bannerPager = bannerPager;
    this.topLayout = topLayout;
    this.cardBalance = cardBalance;
    this.divider = divider;
    this.funcView = funcView;
    this.ivMessage = ivMessage;
    this.ivScan = ivScan;
    this.ivAvatar = ivAvatar;
    this.headerLayout = headerLayout;
    this.marqueeView = marqueeView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.tvBalance = tvBalance;
    this.tvNotice = tvNotice;
    this.tvMore = tvMore;
  }

  /**
   * Returns the outer LinearLayout given to the constructor, not any inner container such as
   * topLayout or headerLayout.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
