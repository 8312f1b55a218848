/*
 * Binding for the finance_item_od_active_contract_balance layout, exposing five TextViews as final
 * fields. Two pairs of fields, tvInterestRate with tvInterestRateValue and tvTotalGains with
 * tvTotalGainsValue, let callers reach both views of each pair. Inflate builds the tree from the
 * layout id, bind wraps an existing one, and both fall back to DataBindingUtil.getDefaultComponent
 * when no component is given.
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

import com.huawei.ethiopia.finance.R;

/**
 * Abstract, so instances come only from inflate or bind.
 */
public abstract class FinanceItemOdActiveContractBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDepositAmountValue;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvInterestRateValue;

  @NonNull
  public final TextView tvTotalGains;

  @NonNull
  public final TextView tvTotalGainsValue;

  /**
   * All five parameters are TextView, so only their alphabetical order keeps each view on its
   * matching field.
   */
  protected FinanceItemOdActiveContractBalanceBinding(Object _bindingComponent, View _root,
      TextView tvDepositAmountValue,
      TextView tvInterestRate,
      TextView tvInterestRateValue,
      TextView tvTotalGains,
      TextView tvTotalGainsValue) {
    // A count of 0 means no observable local variables are tracked.
    super(_bindingComponent, _root, 0);
    this.tvDepositAmountValue = tvDepositAmountValue;
    this.tvInterestRate = tvInterestRate;
    this.tvInterestRateValue = tvInterestRateValue;
    this.tvTotalGains = tvTotalGains;
    this.tvTotalGainsValue = tvTotalGainsValue;
  }

  @NonNull
  public static FinanceItemOdActiveContractBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Resolves the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemOdActiveContractBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case attachToRoot has no effect and no layout parameters are
    // applied.
    return ViewDataBinding.<FinanceItemOdActiveContractBalanceBinding>inflateInternal(inflater, R.layout.finance_item_od_active_contract_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceItemOdActiveContractBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemOdActiveContractBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form with a null root and false.
    return ViewDataBinding.<FinanceItemOdActiveContractBalanceBinding>inflateInternal(inflater, R.layout.finance_item_od_active_contract_balance, null, false, component);
  }

  public static FinanceItemOdActiveContractBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceItemOdActiveContractBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of finance_item_od_active_contract_balance for the cast to succeed.
    return (FinanceItemOdActiveContractBalanceBinding)bind(component, view, R.layout.finance_item_od_active_contract_balance);
  }
}
