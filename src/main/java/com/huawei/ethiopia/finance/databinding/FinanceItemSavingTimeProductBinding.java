/*
 * Gives typed access to the eleven views of the finance_item_saving_time_product layout. These are
 * an apply button, a scrolling detail area and a round detail container, a "more" row made of a
 * layout with an icon and a text, a round recycler view, the round root layout, and texts for the
 * title, the interest rate value and the minimum deposit amount. An instance comes from inflate
 * for a fresh tree or from bind for one already built from this layout. The shorter overloads fill
 * in the default binding component, and the longer ones hand the layout id to ViewDataBinding.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public abstract class FinanceItemSavingTimeProductBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnApply;

  @NonNull
  public final NestedScrollView clDetail;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final RoundConstraintLayout rclDetail;

  @NonNull
  public final RoundRecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout rootLayout;

  @NonNull
  public final TextView tvInterestRateValue;

  @NonNull
  public final TextView tvMiniDepositAmount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  protected FinanceItemSavingTimeProductBinding(Object _bindingComponent, View _root,
      RoundTextView btnApply,
      NestedScrollView clDetail,
      ImageView ivMore,
      LinearLayout llMore,
      RoundConstraintLayout rclDetail,
      RoundRecyclerView recyclerView,
      RoundLinearLayout rootLayout,
      TextView tvInterestRateValue,
      TextView tvMiniDepositAmount,
      TextView tvMore,
      TextView tvTitle) {
    // Passing 0 registers no observable fields, so none of the eleven views updates itself;
    // callers write to each of them.
    super(_bindingComponent, _root, 0);
    this.btnApply = btnApply;
    this.clDetail = clDetail;
    this.ivMore = ivMore;
    this.llMore = llMore;
    this.rclDetail = rclDetail;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvInterestRateValue = tvInterestRateValue;
    this.tvMiniDepositAmount = tvMiniDepositAmount;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FinanceItemSavingTimeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemSavingTimeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root ViewGroup only lends its layout params, and the caller
    // decides when to add the view; with true, the view is added to root straight away.
    return ViewDataBinding.<FinanceItemSavingTimeProductBinding>inflateInternal(inflater, R.layout.finance_item_saving_time_product, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceItemSavingTimeProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemSavingTimeProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is built without a parent, so its root's XML layout params apply only once the view
    // is placed in a container.
    return ViewDataBinding.<FinanceItemSavingTimeProductBinding>inflateInternal(inflater, R.layout.finance_item_saving_time_product, null, false, component);
  }

  public static FinanceItemSavingTimeProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceItemSavingTimeProductBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding succeeds only for a view from finance_item_saving_time_product; the library's result
    // is cast to this type.
    return (FinanceItemSavingTimeProductBinding)bind(component, view, R.layout.finance_item_saving_time_product);
  }
}
