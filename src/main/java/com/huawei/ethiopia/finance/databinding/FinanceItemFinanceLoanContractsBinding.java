/*
 * Exposes the views of the finance_item_finance_loan_contracts layout as typed fields, created
 * either by inflating that layout or by binding an existing view tree through the Android data
 * binding library. Every factory ends in inflateInternal or the library bind, both keyed on the
 * same layout id. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent.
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

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

/**
 * Abstract, so instances come from the static inflate and bind methods rather than from new.
 */
public abstract class FinanceItemFinanceLoanContractsBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnRepay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDueDate;

  @NonNull
  public final TextView tvOverdue;

  @NonNull
  public final TextView tvSchedules;

  @NonNull
  public final TextView tvUnit;

  protected FinanceItemFinanceLoanContractsBinding(Object _bindingComponent, View _root,
      RoundTextView btnRepay,
      TextView tvAmount,
      TextView tvDueDate,
      TextView tvOverdue,
      TextView tvSchedules,
      TextView tvUnit) {
    // The 0 is the local field count, telling ViewDataBinding that this binding tracks no
    // observable fields.
    super(_bindingComponent, _root, 0);
    this.btnRepay = btnRepay;
    this.tvAmount = tvAmount;
    this.tvDueDate = tvDueDate;
    this.tvOverdue = tvOverdue;
    this.tvSchedules = tvSchedules;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static FinanceItemFinanceLoanContractsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemFinanceLoanContractsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new view is added to root; with false, root only supplies layout
    // parameters for it.
    return ViewDataBinding.<FinanceItemFinanceLoanContractsBinding>inflateInternal(inflater, R.layout.finance_item_finance_loan_contracts, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceItemFinanceLoanContractsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemFinanceLoanContractsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null root and a false attach flag leave the inflated view detached and without parent
    // layout parameters until the caller adds it.
    return ViewDataBinding.<FinanceItemFinanceLoanContractsBinding>inflateInternal(inflater, R.layout.finance_item_finance_loan_contracts, null, false, component);
  }

  public static FinanceItemFinanceLoanContractsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceItemFinanceLoanContractsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a hierarchy inflated from this same layout,
    // since the layout id selects which binding is built.
    return (FinanceItemFinanceLoanContractsBinding)bind(component, view, R.layout.finance_item_finance_loan_contracts);
  }
}
