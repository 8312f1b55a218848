/*
 * Gives typed access to a deposit loading button and to the text views for product name, interest
 * rate value and product life value from the finance_item_time_saving_product_detail layout.
 * Instances come from inflate, which creates the tree, or bind, which wraps an existing one. Each
 * path reaches ViewDataBinding with this layout id, and the short overloads supply the default
 * binding component.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.ethiopia.finance.R;

public abstract class FinanceItemTimeSavingProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnDeposit;

  @NonNull
  public final TextView tvInterestRateValue;

  @NonNull
  public final TextView tvProductLifeValue;

  @NonNull
  public final TextView tvProductName;

  protected FinanceItemTimeSavingProductDetailBinding(Object _bindingComponent, View _root,
      LoadingButton btnDeposit,
      TextView tvInterestRateValue,
      TextView tvProductLifeValue,
      TextView tvProductName) {
    // No observable fields are tracked (count 0), so the button and the texts change only through
    // direct calls.
    super(_bindingComponent, _root, 0);
    this.btnDeposit = btnDeposit;
    this.tvInterestRateValue = tvInterestRateValue;
    this.tvProductLifeValue = tvProductLifeValue;
    this.tvProductName = tvProductName;
  }

  @NonNull
  public static FinanceItemTimeSavingProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemTimeSavingProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent lends its layout params; the view joins root only when attachToRoot is true.
    return ViewDataBinding.<FinanceItemTimeSavingProductDetailBinding>inflateInternal(inflater, R.layout.finance_item_time_saving_product_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceItemTimeSavingProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemTimeSavingProductDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The tree is inflated with no parent, so its root's layout params are left until it is added
    // somewhere.
    return ViewDataBinding.<FinanceItemTimeSavingProductDetailBinding>inflateInternal(inflater, R.layout.finance_item_time_saving_product_detail, null, false, component);
  }

  public static FinanceItemTimeSavingProductDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceItemTimeSavingProductDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from finance_item_time_saving_product_detail, since the library's binding
    // for it is cast to this type.
    return (FinanceItemTimeSavingProductDetailBinding)bind(component, view, R.layout.finance_item_time_saving_product_detail);
  }
}
