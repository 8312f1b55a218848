/*
 * Gives typed access to the request-money QR screen's views: the QR image, the amount row with its
 * amount and currency texts, and a name text. The static inflate methods build the view tree from
 * activity_request_money_qr and return the binding the library creates for it. bind wraps a view
 * already inflated from that layout. The overloads without a component use DataBindingUtil's
 * default one.
 */
package com.huawei.requestmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.requestmoney.R;

public abstract class ActivityRequestMoneyQrBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView ivQr;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvName;

  protected ActivityRequestMoneyQrBinding(Object _bindingComponent, View _root,
      RoundImageView ivQr,
      LinearLayout llAmount,
      TextView tvAmount,
      TextView tvCurrency,
      TextView tvName) {
    // Zero local fields: the base class watches no observables for this layout.
    super(_bindingComponent, _root, 0);
    this.ivQr = ivQr;
    this.llAmount = llAmount;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityRequestMoneyQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestMoneyQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent only supplies layout params and, when attachToRoot is true, receives the new
    // view.
    return ViewDataBinding.<ActivityRequestMoneyQrBinding>inflateInternal(inflater, R.layout.activity_request_money_qr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRequestMoneyQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRequestMoneyQrBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attaching, so the root view gets no layout params from a container.
    return ViewDataBinding.<ActivityRequestMoneyQrBinding>inflateInternal(inflater, R.layout.activity_request_money_qr, null, false, component);
  }

  public static ActivityRequestMoneyQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRequestMoneyQrBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks which generated binding the library builds for the view, and the cast
    // assumes the view was inflated from this layout.
    return (ActivityRequestMoneyQrBinding)bind(component, view, R.layout.activity_request_money_qr);
  }
}
