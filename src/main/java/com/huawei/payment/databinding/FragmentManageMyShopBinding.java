/*
 * Binds a shop-management list screen: a RecyclerView, a SwipeRefreshLayout and an llEmpty
 * LinearLayout, all under a LinearLayout root that getRoot returns.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentManageMyShopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A separate view from recyclerView, so the visibility of each one can be set independently.
   */
  @NonNull
  public final LinearLayout llEmpty;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * rootView and llEmpty share a type, so swapping them would compile but make getRoot return the
   * wrong layout.
   */
  public FragmentManageMyShopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llEmpty,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llEmpty = llEmpty;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
