/*
 * Data binding for the finance_item_locked_saving_account layout, exposing its RoundLinearLayout
 * container and four TextViews through final fields assigned once in the constructor. Inflate
 * creates the view tree and bind attaches to an existing one, and both are keyed on
 * R.layout.finance_item_locked_saving_account. The component defaults to
 * DataBindingUtil.getDefaultComponent when none is passed.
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

public abstract class FinanceItemLockedSavingAccountBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout layout;

  @NonNull
  public final TextView tvExpireAfterValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalAmountValue;

  @NonNull
  public final TextView tvTotalGainsValue;

  /**
   * Argument order mirrors the alphabetical field order. The four TextViews cannot be told apart
   * by type, so the order is the only guard.
   */
  protected FinanceItemLockedSavingAccountBinding(Object _bindingComponent, View _root,
      RoundLinearLayout layout,
      TextView tvExpireAfterValue,
      TextView tvTitle,
      TextView tvTotalAmountValue,
      TextView tvTotalGainsValue) {
    // With a local field count of 0, the base class tracks no observable variables.
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.tvExpireAfterValue = tvExpireAfterValue;
    this.tvTitle = tvTitle;
    this.tvTotalAmountValue = tvTotalAmountValue;
    this.tvTotalGainsValue = tvTotalGainsValue;
  }

  @NonNull
  public static FinanceItemLockedSavingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is read at call time, so a later DataBindingUtil.setDefaultComponent
    // affects every subsequent call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemLockedSavingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Deprecated in favour of the overload without a component. It inflates with the given root
    // and attach flag.
    return ViewDataBinding.<FinanceItemLockedSavingAccountBinding>inflateInternal(inflater, R.layout.finance_item_locked_saving_account, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceItemLockedSavingAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemLockedSavingAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent to supply layout parameters.
    return ViewDataBinding.<FinanceItemLockedSavingAccountBinding>inflateInternal(inflater, R.layout.finance_item_locked_saving_account, null, false, component);
  }

  public static FinanceItemLockedSavingAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceItemLockedSavingAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of this layout's hierarchy for the cast to hold.
    return (FinanceItemLockedSavingAccountBinding)bind(component, view, R.layout.finance_item_locked_saving_account);
  }
}
