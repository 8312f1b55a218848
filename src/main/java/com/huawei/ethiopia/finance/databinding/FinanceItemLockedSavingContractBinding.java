/*
 * Binds the finance_item_locked_saving_contract layout and keeps its RoundLinearLayout and three
 * TextViews as final fields. The fields match FinanceItemLockedSavingAccountBinding without
 * tvTitle, but the factories here use a different layout id. Inflate creates the tree, bind wraps
 * an existing one, and the component defaults to DataBindingUtil.getDefaultComponent.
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

/**
 * Abstract, so creation goes through the static factories below.
 */
public abstract class FinanceItemLockedSavingContractBinding extends ViewDataBinding {
  @NonNull
  public final RoundLinearLayout layout;

  @NonNull
  public final TextView tvExpireAfterValue;

  @NonNull
  public final TextView tvTotalAmountValue;

  @NonNull
  public final TextView tvTotalGainsValue;

  /**
   * The three TextView parameters come in alphabetical order after the container. Misordering them
   * still compiles.
   */
  protected FinanceItemLockedSavingContractBinding(Object _bindingComponent, View _root,
      RoundLinearLayout layout,
      TextView tvExpireAfterValue,
      TextView tvTotalAmountValue,
      TextView tvTotalGainsValue) {
    // 0 observable local fields are registered with ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.layout = layout;
    this.tvExpireAfterValue = tvExpireAfterValue;
    this.tvTotalAmountValue = tvTotalAmountValue;
    this.tvTotalGainsValue = tvTotalGainsValue;
  }

  @NonNull
  public static FinanceItemLockedSavingContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes the default component, which is null until DataBindingUtil.setDefaultComponent stores
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemLockedSavingContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true makes root the parent. False only borrows root's layout parameters.
    return ViewDataBinding.<FinanceItemLockedSavingContractBinding>inflateInternal(inflater, R.layout.finance_item_locked_saving_contract, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceItemLockedSavingContractBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemLockedSavingContractBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and returns the tree unattached.
    return ViewDataBinding.<FinanceItemLockedSavingContractBinding>inflateInternal(inflater, R.layout.finance_item_locked_saving_contract, null, false, component);
  }

  public static FinanceItemLockedSavingContractBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceItemLockedSavingContractBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root view of a finance_item_locked_saving_contract hierarchy.
    return (FinanceItemLockedSavingContractBinding)bind(component, view, R.layout.finance_item_locked_saving_contract);
  }
}
