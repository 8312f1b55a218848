/*
 * Gives typed access to two label and value text pairs, a left balance and a right balance, from
 * the finance_loan_active_contracts_balance layout. Instances come from inflate, which creates a
 * new tree, or from bind, which wraps one already built from the layout. The short overloads pass
 * the default binding component, and the long ones hand the layout id to ViewDataBinding.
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

public abstract class FinanceLoanActiveContractsBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvLeftBalance;

  @NonNull
  public final TextView tvLeftBalanceValue;

  @NonNull
  public final TextView tvRightBalance;

  @NonNull
  public final TextView tvRightBalanceValue;

  protected FinanceLoanActiveContractsBalanceBinding(Object _bindingComponent, View _root,
      TextView tvLeftBalance,
      TextView tvLeftBalanceValue,
      TextView tvRightBalance,
      TextView tvRightBalanceValue) {
    // The 0 means that no observable fields are tracked, so both pairs show only what callers set.
    super(_bindingComponent, _root, 0);
    this.tvLeftBalance = tvLeftBalance;
    this.tvLeftBalanceValue = tvLeftBalanceValue;
    this.tvRightBalance = tvRightBalance;
    this.tvRightBalanceValue = tvRightBalanceValue;
  }

  @NonNull
  public static FinanceLoanActiveContractsBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceLoanActiveContractsBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only provides layout params; if it is true, the inflated view
    // is added to root.
    return ViewDataBinding.<FinanceLoanActiveContractsBalanceBinding>inflateInternal(inflater, R.layout.finance_loan_active_contracts_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceLoanActiveContractsBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceLoanActiveContractsBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflating without a parent leaves the root's layout params unresolved until the view is
    // placed.
    return ViewDataBinding.<FinanceLoanActiveContractsBalanceBinding>inflateInternal(inflater, R.layout.finance_loan_active_contracts_balance, null, false, component);
  }

  public static FinanceLoanActiveContractsBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceLoanActiveContractsBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // This expects a view from finance_loan_active_contracts_balance; the binding that is found is
    // cast to this type.
    return (FinanceLoanActiveContractsBalanceBinding)bind(component, view, R.layout.finance_loan_active_contracts_balance);
  }
}
