/*
 * Typed binding for the bank picker dialog layout, holding its search field, list and title. The
 * static inflate overloads create the layout and its binding in one step, while bind attaches to a
 * view that was already inflated. The overloads without a component pass DataBindingUtil's default
 * component to the deprecated ones that take it.
 */
package com.huawei.payment.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.payment.transfer.R;

public abstract class BankaccountDialogSelectBankBinding extends ViewDataBinding {
  @NonNull
  public final com.huawei.common.widget.round.RoundEditText etSearch;

  @NonNull
  public final com.huawei.common.widget.recyclerview.HFRecyclerView rvList;

  @NonNull
  public final android.widget.TextView tvTitle;

  protected BankaccountDialogSelectBankBinding(Object _bindingComponent, View _root,
      com.huawei.common.widget.round.RoundEditText etSearch,
      com.huawei.common.widget.recyclerview.HFRecyclerView rvList,
      android.widget.TextView tvTitle) {
    // The layout has 0 local fields because it observes no data, so nothing here triggers a
    // rebind.
    super(_bindingComponent, _root, 0);
    this.etSearch = etSearch;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }

  /**
   * attachToRoot keeps LayoutInflater's meaning: when it is true, the inflated tree is added to
   * root.
   */
  @NonNull
  public static BankaccountDialogSelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankaccountDialogSelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BankaccountDialogSelectBankBinding>inflateInternal(inflater, R.layout.bankaccount_dialog_select_bank, root, attachToRoot, component);
  }

  /**
   * With no parent given, LayoutInflater ignores the layout params that the XML sets on the root
   * view.
   */
  @NonNull
  public static BankaccountDialogSelectBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BankaccountDialogSelectBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<BankaccountDialogSelectBankBinding>inflateInternal(inflater, R.layout.bankaccount_dialog_select_bank, null, false, component);
  }

  /**
   * The view must be the root of the bankaccount_dialog_select_bank layout, since that layout id
   * is the one the binding is created against.
   */
  public static BankaccountDialogSelectBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BankaccountDialogSelectBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (BankaccountDialogSelectBankBinding)bind(component, view, R.layout.bankaccount_dialog_select_bank);
  }
}
