/*
 * Binds the finance_item_loan_product layout, the largest view set in this package, and keeps
 * fourteen final references to its views, including a NestedScrollView, a RoundRecyclerView and a
 * RoundLinearLayout root. Inflate builds a fresh tree from R.layout.finance_item_loan_product, and
 * bind attaches to a tree that already exists. Each short overload supplies
 * DataBindingUtil.getDefaultComponent and forwards to a deprecated variant that takes the
 * component explicitly.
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

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

/**
 * Abstract; obtain instances through inflate or bind.
 */
public abstract class FinanceItemLoanProductBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnApply;

  @NonNull
  public final NestedScrollView clDetail;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout llMore;

  /**
   * This class sets no adapter or layout manager on the RoundRecyclerView, so the caller must
   * provide both.
   */
  @NonNull
  public final RoundRecyclerView recyclerView;

  @NonNull
  public final RoundLinearLayout rootLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInterestRateValue;

  @NonNull
  public final TextView tvMaintenanceFeeRate;

  @NonNull
  public final TextView tvMaintenanceFeeValue;

  @NonNull
  public final TextView tvMaxLimitValue;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalGainsValue;

  /**
   * Parameters follow the alphabetical order of the fields. Eight of them are TextView, so
   * swapping two of those arguments would compile and bind the wrong view to a field.
   */
  protected FinanceItemLoanProductBinding(Object _bindingComponent, View _root,
      RoundTextView btnApply,
      NestedScrollView clDetail,
      ImageView ivMore,
      LinearLayout llMore,
      RoundRecyclerView recyclerView,
      RoundLinearLayout rootLayout,
      TextView tvDesc,
      TextView tvInterestRateValue,
      TextView tvMaintenanceFeeRate,
      TextView tvMaintenanceFeeValue,
      TextView tvMaxLimitValue,
      TextView tvMore,
      TextView tvTitle,
      TextView tvTotalGainsValue) {
    // The local field count of 0 means no observable variables are declared for this layout.
    super(_bindingComponent, _root, 0);
    this.btnApply = btnApply;
    this.clDetail = clDetail;
    this.ivMore = ivMore;
    this.llMore = llMore;
    this.recyclerView = recyclerView;
    this.rootLayout = rootLayout;
    this.tvDesc = tvDesc;
    this.tvInterestRateValue = tvInterestRateValue;
    this.tvMaintenanceFeeRate = tvMaintenanceFeeRate;
    this.tvMaintenanceFeeValue = tvMaintenanceFeeValue;
    this.tvMaxLimitValue = tvMaxLimitValue;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTotalGainsValue = tvTotalGainsValue;
  }

  @NonNull
  public static FinanceItemLoanProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, which stays null unless one was set with
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemLoanProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root. With false it stays detached, but
    // root still supplies its layout parameters.
    return ViewDataBinding.<FinanceItemLoanProductBinding>inflateInternal(inflater, R.layout.finance_item_loan_product, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceItemLoanProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemLoanProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent given, the returned root carries no layout parameters from a container.
    return ViewDataBinding.<FinanceItemLoanProductBinding>inflateInternal(inflater, R.layout.finance_item_loan_product, null, false, component);
  }

  public static FinanceItemLoanProductBinding bind(@NonNull View view) {
    // Forwards to the deprecated two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceItemLoanProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on view being the root of a finance_item_loan_product hierarchy.
    return (FinanceItemLoanProductBinding)bind(component, view, R.layout.finance_item_loan_product);
  }
}
