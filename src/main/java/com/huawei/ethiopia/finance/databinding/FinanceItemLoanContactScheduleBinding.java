/*
 * Binds the finance_item_loan_contact_schedule layout and hands its six views to callers as final,
 * non-null fields, with a RoundConstraintLayout stored as rootLayout. There are two creation
 * routes: inflate builds a new hierarchy from the layout id, and bind wraps one that already
 * exists. Each short overload forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent filled in.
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

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public abstract class FinanceItemLoanContactScheduleBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnRepay;

  @NonNull
  public final RoundConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvSchedules;

  @NonNull
  public final TextView tvUnit;

  /**
   * The views arrive in alphabetical order of field name and are stored unchanged. Four of them
   * share the TextView type, so swapping two at a call site would still compile.
   */
  protected FinanceItemLoanContactScheduleBinding(Object _bindingComponent, View _root,
      RoundTextView btnRepay,
      RoundConstraintLayout rootLayout,
      TextView tvAmount,
      TextView tvDate,
      TextView tvSchedules,
      TextView tvUnit) {
    // A local field count of 0 means this binding registers no observable variables with
    // ViewDataBinding.
    super(_bindingComponent, _root, 0);
    this.btnRepay = btnRepay;
    this.rootLayout = rootLayout;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvSchedules = tvSchedules;
    this.tvUnit = tvUnit;
  }

  @NonNull
  public static FinanceItemLoanContactScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in whatever component was last stored with DataBindingUtil.setDefaultComponent, which
    // is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemLoanContactScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FinanceItemLoanContactScheduleBinding>inflateInternal(inflater, R.layout.finance_item_loan_contact_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceItemLoanContactScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemLoanContactScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and false, so the root view comes back unattached and without
    // parent-derived layout parameters.
    return ViewDataBinding.<FinanceItemLoanContactScheduleBinding>inflateInternal(inflater, R.layout.finance_item_loan_contact_schedule, null, false, component);
  }

  public static FinanceItemLoanContactScheduleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceItemLoanContactScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the given view; the view must be the layout's
    // root for the cast to succeed.
    return (FinanceItemLoanContactScheduleBinding)bind(component, view, R.layout.finance_item_loan_contact_schedule);
  }
}
