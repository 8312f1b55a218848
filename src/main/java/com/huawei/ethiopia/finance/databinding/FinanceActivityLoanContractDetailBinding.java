/*
 * Wraps the loan contract detail layout, whose only named view is an HFRecyclerView held in
 * recyclerView. The inflate and bind entry points come in pairs. The forms without a component
 * pass DataBindingUtil's default component to the deprecated forms that take one, and those call
 * the base class with the layout id finance_activity_loan_contract_detail.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.ethiopia.finance.R;

public abstract class FinanceActivityLoanContractDetailBinding extends ViewDataBinding {
  @NonNull
  public final HFRecyclerView recyclerView;

  protected FinanceActivityLoanContractDetailBinding(Object _bindingComponent, View _root,
      HFRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static FinanceActivityLoanContractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component, so callers without a custom DataBindingComponent can
    // use this form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceActivityLoanContractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FinanceActivityLoanContractDetailBinding>inflateInternal(inflater, R.layout.finance_activity_loan_contract_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceActivityLoanContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceActivityLoanContractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot set to false, so the view comes back unattached.
    return ViewDataBinding.<FinanceActivityLoanContractDetailBinding>inflateInternal(inflater, R.layout.finance_activity_loan_contract_detail, null, false, component);
  }

  public static FinanceActivityLoanContractDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceActivityLoanContractDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the base class bind with the given component and this layout id, then casts the result
    // to this type.
    return (FinanceActivityLoanContractDetailBinding)bind(component, view, R.layout.finance_activity_loan_contract_detail);
  }
}
