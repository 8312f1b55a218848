/*
 * Turns the fragment_my_wallet layout into typed view references: inflate builds the view tree and
 * passes its root to bind, which finds five child views by id and hands them, with the root, to
 * the constructor. The root itself must be a SwipeRefreshLayout, while emptyRefreshLayout is a
 * separate one found under the root by id. bind throws on the first id it cannot resolve, so a
 * constructed binding has all five children.
 */
package com.huawei.payment.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.huawei.payment.R;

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

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's XML layout parameters are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Parent is passed only to build layout parameters; attachment is done by addView below, which
    // fails on a null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_my_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyWalletBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failing id survives the break for the message below.
    int id;
    missingId: {
      id = R.id.iv_wallet_bg;
      ImageView ivWalletBg = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletBg == null) {
        break missingId;
      }
      id = R.id.balance_view;
      MyWalletBalanceView balanceView = ViewBindings.findChildViewById(rootView, id);
      if (balanceView == null) {
        break missingId;
      }
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.empty_refresh_layout;
      // Checked fourth; if both this and tv_balance are absent, the exception names
      // empty_refresh_layout.
      SwipeRefreshLayout emptyRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyRefreshLayout == null) {
        break missingId;
      }
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a SwipeRefreshLayout, even though
      // all five children were found.
      return new FragmentMyWalletBinding((SwipeRefreshLayout) rootView, ivWalletBg, balanceView, recyclerView, emptyRefreshLayout, tvBalance);
    }
    // Reached only after a break, with id holding the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
