/*
 * Binds activity_cash_in_confirm_amount: an amount input, a separate plain View, a round head
 * image and four text views. Instances come only from the static factories, each of which ends in
 * ViewDataBinding.inflateInternal or bind with this layout id. The short overloads only supply
 * DataBindingUtil's default component.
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

public abstract class ActivityCashInConfirmAmountBinding extends ViewDataBinding {
  @NonNull
  public final com.huawei.allmodules.widget.InputItemEditText etAmount;

  /**
   * Typed only as View, so through this field only View methods such as click listeners and
   * visibility are reachable.
   */
  @NonNull
  public final android.view.View etAmountClickView;

  @NonNull
  public final com.huawei.common.widget.round.RoundImageView ivHead;

  @NonNull
  public final android.widget.TextView tvAddNotes;

  @NonNull
  public final android.widget.TextView tvAddNotesShow;

  @NonNull
  public final android.widget.TextView tvOrgName;

  @NonNull
  public final android.widget.TextView tvTransferTo;

  protected ActivityCashInConfirmAmountBinding(Object _bindingComponent, View _root,
      com.huawei.allmodules.widget.InputItemEditText etAmount,
      android.view.View etAmountClickView,
      com.huawei.common.widget.round.RoundImageView ivHead,
      android.widget.TextView tvAddNotes,
      android.widget.TextView tvAddNotesShow,
      android.widget.TextView tvOrgName,
      android.widget.TextView tvTransferTo) {
    // No observable local fields are registered, so changes to observables never trigger a rebind
    // of this layout.
    super(_bindingComponent, _root, 0);
    this.etAmount = etAmount;
    this.etAmountClickView = etAmountClickView;
    this.ivHead = ivHead;
    this.tvAddNotes = tvAddNotes;
    this.tvAddNotesShow = tvAddNotesShow;
    this.tvOrgName = tvOrgName;
    this.tvTransferTo = tvTransferTo;
  }

  @NonNull
  public static ActivityCashInConfirmAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Pass attachToRoot false when the caller adds the returned root to a parent itself later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashInConfirmAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashInConfirmAmountBinding>inflateInternal(inflater, R.layout.activity_cash_in_confirm_amount, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCashInConfirmAmountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same result as inflate(inflater, null, false): both reach inflateInternal with a null
    // parent, false and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCashInConfirmAmountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityCashInConfirmAmountBinding>inflateInternal(inflater, R.layout.activity_cash_in_confirm_amount, null, false, component);
  }

  public static ActivityCashInConfirmAmountBinding bind(@NonNull View view) {
    // Use this when the tree was already inflated elsewhere and only the view references are
    // needed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCashInConfirmAmountBinding bind(@NonNull View view, @Nullable Object component) {
    // The component is handed to the library unchanged, as in the other deprecated overloads.
    return (ActivityCashInConfirmAmountBinding)bind(component, view, R.layout.activity_cash_in_confirm_amount);
  }
}
