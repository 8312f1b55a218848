package com.huawei.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.payment.widget.MyWalletBalanceView;

/**
 * View binding whose root is itself a SwipeRefreshLayout. emptyRefreshLayout is a second, separate
 * one.
 */
public final class FragmentMyWalletBinding implements ViewBinding {
  @NonNull
  public final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivWalletBg;

  @NonNull
  public final MyWalletBalanceView balanceView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout emptyRefreshLayout;

  @NonNull
  public final TextView tvBalance;

  /**
   * rootView and emptyRefreshLayout have the same type. Swapping them compiles but wires refresh
   * handling to the wrong layout.
   */
  public FragmentMyWalletBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView ivWalletBg, @NonNull MyWalletBalanceView balanceView,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout emptyRefreshLayout,
      @NonNull TextView tvBalance) {
    this.rootView = rootView;
    this.ivWalletBg = ivWalletBg;
    this.balanceView = balanceView;
    this.recyclerView = recyclerView;
    this.emptyRefreshLayout = emptyRefreshLayout;
    this.tvBalance = tvBalance;
  }

  /**
   * Returns the SwipeRefreshLayout root.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
