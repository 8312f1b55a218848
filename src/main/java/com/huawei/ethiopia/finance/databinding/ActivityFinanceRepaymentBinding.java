/*
 * Gives typed access to the views of the activity_finance_repayment layout: a contract-number
 * input, two type selectors for receiving and repayment type, and a query button. Each static
 * inflate or bind method hands the layout resource and a binding component to ViewDataBinding,
 * which inflates or attaches the view tree and returns this type. The forms without a component
 * fill in DataBindingUtil's default component and forward to their deprecated counterparts.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.baselibs2.widget.TypeSelectView;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.ethiopia.finance.R;

public abstract class ActivityFinanceRepaymentBinding extends ViewDataBinding {
  @NonNull
  public final CommonInputView clContractNo;

  @NonNull
  public final TypeSelectView inputReceivingType;

  @NonNull
  public final TypeSelectView inputSelectRepaymentType;

  @NonNull
  public final LoadingButton lbQuery;

  /**
   * The four views arrive already resolved from the inflated tree and are stored as final fields,
   * so they stay fixed for the life of the binding. The 0 given to super means there are no
   * observed local fields.
   */
  protected ActivityFinanceRepaymentBinding(Object _bindingComponent, View _root,
      CommonInputView clContractNo,
      TypeSelectView inputReceivingType,
      TypeSelectView inputSelectRepaymentType,
      LoadingButton lbQuery) {
    super(_bindingComponent, _root, 0);
    this.clContractNo = clContractNo;
    this.inputReceivingType = inputReceivingType;
    this.inputSelectRepaymentType = inputSelectRepaymentType;
    this.lbQuery = lbQuery;
  }

  @NonNull
  public static ActivityFinanceRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinanceRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, LayoutInflater uses root only to build the
    // new view's layout parameters and does not add the view to it.
    return ViewDataBinding.<ActivityFinanceRepaymentBinding>inflateInternal(inflater, R.layout.activity_finance_repayment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFinanceRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFinanceRepaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent, the root view keeps no parent layout parameters and stays detached until the
    // caller adds it.
    return ViewDataBinding.<ActivityFinanceRepaymentBinding>inflateInternal(inflater, R.layout.activity_finance_repayment, null, false, component);
  }

  public static ActivityFinanceRepaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFinanceRepaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Used when the view hierarchy already exists. The view must come from
    // activity_finance_repayment for the cast to this type to match.
    return (ActivityFinanceRepaymentBinding)bind(component, view, R.layout.activity_finance_repayment);
  }
}
