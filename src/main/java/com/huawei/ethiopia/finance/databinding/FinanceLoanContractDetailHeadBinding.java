/*
 * Gives typed access to the header views of a loan contract's detail: a title, the contract
 * number, a round status label, the total credit and total outstanding amounts as label and value
 * pairs, and a round recycler view. LoanContractDetailActivity inflates it with its recycler view
 * as parent but not attached, adds its root as a header, and writes the number, status and
 * outstanding pair through these fields. Other callers can wrap an existing tree with bind.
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

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public abstract class FinanceLoanContractDetailHeadBinding extends ViewDataBinding {
  @NonNull
  public final RoundRecyclerView recyclerView;

  @NonNull
  public final TextView tvContractNoValue;

  @NonNull
  public final RoundTextView tvContractStatusValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalCreditAmount;

  @NonNull
  public final TextView tvTotalCreditAmountValue;

  @NonNull
  public final TextView tvTotalOutstandingAmount;

  @NonNull
  public final TextView tvTotalOutstandingAmountValue;

  protected FinanceLoanContractDetailHeadBinding(Object _bindingComponent, View _root,
      RoundRecyclerView recyclerView,
      TextView tvContractNoValue,
      RoundTextView tvContractStatusValue,
      TextView tvTitle,
      TextView tvTotalCreditAmount,
      TextView tvTotalCreditAmountValue,
      TextView tvTotalOutstandingAmount,
      TextView tvTotalOutstandingAmountValue) {
    // With 0 observable fields, these views show only what the activity sets, for example in
    // showContractInfo.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.tvContractNoValue = tvContractNoValue;
    this.tvContractStatusValue = tvContractStatusValue;
    this.tvTitle = tvTitle;
    this.tvTotalCreditAmount = tvTotalCreditAmount;
    this.tvTotalCreditAmountValue = tvTotalCreditAmountValue;
    this.tvTotalOutstandingAmount = tvTotalOutstandingAmount;
    this.tvTotalOutstandingAmountValue = tvTotalOutstandingAmountValue;
  }

  @NonNull
  public static FinanceLoanContractDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceLoanContractDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // LoanContractDetailActivity calls this path with attachToRoot false, so the recycler view
    // supplies layout params and addHeaderView inserts the root afterwards; passing true would add
    // the view to the recycler view directly.
    return ViewDataBinding.<FinanceLoanContractDetailHeadBinding>inflateInternal(inflater, R.layout.finance_loan_contract_detail_head, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceLoanContractDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceLoanContractDetailHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout params apply only once the view is added.
    return ViewDataBinding.<FinanceLoanContractDetailHeadBinding>inflateInternal(inflater, R.layout.finance_loan_contract_detail_head, null, false, component);
  }

  public static FinanceLoanContractDetailHeadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceLoanContractDetailHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from finance_loan_contract_detail_head for the cast to hold.
    return (FinanceLoanContractDetailHeadBinding)bind(component, view, R.layout.finance_loan_contract_detail_head);
  }
}
