/*
 * Exposes the views of activity_cash_in_by_voucher_confirm, a next button and six text views.
 * Because the class is abstract and its constructor protected, callers get instances only through
 * the static inflate and bind methods. The non-deprecated factories fill in DataBindingUtil's
 * default component and hand over to the deprecated ones, which pass the layout id to
 * ViewDataBinding.
 */
package com.huawei.payment.cash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.payment.cash.R;

public abstract class ActivityCashInByVoucherConfirmBinding extends ViewDataBinding {
  @NonNull
  public final com.huawei.common.widget.round.RoundTextView btnNext;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvAmountUnit;

  @NonNull
  public final android.widget.TextView tvPhone;

  @NonNull
  public final android.widget.TextView tvPhoneValue;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvVoucherCodeValue;

  /**
   * Fields are assigned once here from the views passed in and, being final, are never replaced
   * later.
   */
  protected ActivityCashInByVoucherConfirmBinding(Object _bindingComponent, View _root,
      com.huawei.common.widget.round.RoundTextView btnNext,
      android.widget.TextView tvAmount,
      android.widget.TextView tvAmountUnit,
      android.widget.TextView tvPhone,
      android.widget.TextView tvPhoneValue,
      android.widget.TextView tvTitle,
      android.widget.TextView tvVoucherCodeValue) {
    // Zero observable local fields: nothing in this layout is rebound when an observable changes.
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvPhone = tvPhone;
    this.tvPhoneValue = tvPhoneValue;
    this.tvTitle = tvTitle;
    this.tvVoucherCodeValue = tvVoucherCodeValue;
  }

  @NonNull
  public static ActivityCashInByVoucherConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last set, and may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashInByVoucherConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashInByVoucherConfirmBinding>inflateInternal(inflater, R.layout.activity_cash_in_by_voucher_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashInByVoucherConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashInByVoucherConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing null and false gives a detached tree whose root has no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityCashInByVoucherConfirmBinding>inflateInternal(inflater, R.layout.activity_cash_in_by_voucher_confirm, null, false, component);
  }

  public static ActivityCashInByVoucherConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashInByVoucherConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an activity_cash_in_by_voucher_confirm tree; the cast assumes
    // the library returns this layout's binding.
    return (ActivityCashInByVoucherConfirmBinding)bind(component, view, R.layout.activity_cash_in_by_voucher_confirm);
  }
}
