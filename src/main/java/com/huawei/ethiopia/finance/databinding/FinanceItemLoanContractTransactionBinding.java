/*
 * Provides typed handles to the four views of the finance_item_loan_contract_transaction layout, a
 * ConstraintLayout and three TextViews, through the Android data binding library. The inflate
 * methods create the view tree from the layout id and return its binding. The bind methods attach
 * a binding to a tree that already exists. Overloads without a component use
 * DataBindingUtil.getDefaultComponent.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.finance.R;

public abstract class FinanceItemLoanContractTransactionBinding extends ViewDataBinding {
  /**
   * A plain androidx ConstraintLayout, unlike the RoundConstraintLayout roots held by the loan
   * contact bindings in this package.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTransactionType;

  /**
   * The three TextView parameters sit side by side, so a positional mix-up between them would
   * compile. Keep the alphabetical order that the fields use.
   */
  protected FinanceItemLoanContractTransactionBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout,
      TextView tvAmount,
      TextView tvDate,
      TextView tvTransactionType) {
    // No local variables are observed, hence the count of 0.
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvTransactionType = tvTransactionType;
  }

  @NonNull
  public static FinanceItemLoanContractTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemLoanContractTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal in the library, which inflates the layout and returns the
    // binding created for it.
    return ViewDataBinding.<FinanceItemLoanContractTransactionBinding>inflateInternal(inflater, R.layout.finance_item_loan_contract_transaction, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceItemLoanContractTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemLoanContractTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Detached inflation: with no parent and no attach, layout parameters come only from the
    // layout itself.
    return ViewDataBinding.<FinanceItemLoanContractTransactionBinding>inflateInternal(inflater, R.layout.finance_item_loan_contract_transaction, null, false, component);
  }

  public static FinanceItemLoanContractTransactionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceItemLoanContractTransactionBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view that is the root of this layout, because the lookup is keyed on the
    // layout id.
    return (FinanceItemLoanContractTransactionBinding)bind(component, view, R.layout.finance_item_loan_contract_transaction);
  }
}
