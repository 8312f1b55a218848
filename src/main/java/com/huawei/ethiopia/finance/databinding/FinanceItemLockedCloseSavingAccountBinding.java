/*
 * Holds the six views of the finance_item_locked_close_saving_account layout, a RoundLinearLayout
 * named layout plus five TextViews, as final non-null fields of a data binding. The static
 * factories either inflate that layout or bind an existing view tree to it. Those without a
 * component argument use DataBindingUtil.getDefaultComponent.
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

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.finance.R;

public abstract class FinanceItemLockedCloseSavingAccountBinding extends ViewDataBinding {
  /**
   * The container field is named layout, not rootLayout as in the loan bindings of this package.
   */
  @NonNull
  public final RoundLinearLayout layout;

  @NonNull
  public final TextView tvExpireTime;

  @NonNull
  public final TextView tvInterestRateValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmountValue;

  @NonNull
  public final TextView tvTotalGainsValue;

  /**
   * The five TextViews follow the container in alphabetical order, and a positional swap among
   * them compiles without error.
   */
  protected FinanceItemLockedCloseSavingAccountBinding(Object _bindingComponent, View _root,
      RoundLinearLayout layout,
      TextView tvExpireTime,
      TextView tvInterestRateValue,
      TextView tvTitle,
      TextView tvTotalAmountValue,
      TextView tvTotalGainsValue) {
    // With 0 observable local fields, this binding watches nothing for changes.
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.tvExpireTime = tvExpireTime;
    this.tvInterestRateValue = tvInterestRateValue;
    this.tvTitle = tvTitle;
    this.tvTotalAmountValue = tvTotalAmountValue;
    this.tvTotalGainsValue = tvTotalGainsValue;
  }

  @NonNull
  public static FinanceItemLockedCloseSavingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemLockedCloseSavingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root is optional. When it is null, LayoutInflater has nothing to attach to and ignores
    // attachToRoot.
    return ViewDataBinding.<FinanceItemLockedCloseSavingAccountBinding>inflateInternal(inflater, R.layout.finance_item_locked_close_saving_account, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceItemLockedCloseSavingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemLockedCloseSavingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Equivalent to the four-argument inflate with a null root and false.
    return ViewDataBinding.<FinanceItemLockedCloseSavingAccountBinding>inflateInternal(inflater, R.layout.finance_item_locked_close_saving_account, null, false, component);
  }

  public static FinanceItemLockedCloseSavingAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceItemLockedCloseSavingAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // A binding for another layout cannot be cast to this type, so pass the root of
    // finance_item_locked_close_saving_account.
    return (FinanceItemLockedCloseSavingAccountBinding)bind(component, view, R.layout.finance_item_locked_close_saving_account);
  }
}
