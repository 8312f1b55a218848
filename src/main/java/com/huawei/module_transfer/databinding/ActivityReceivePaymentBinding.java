/*
 * Data binding holder for the receive-payment layout, exposing its QR image, amount row, currency,
 * name, notes and receive-number text, and the save-image and set-amount buttons, as final fields.
 * Instances come from inflate, which creates the views from R.layout.activity_receive_payment, or
 * from bind, which wraps a view tree already inflated from that layout. The overloads that take no
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads, and those
 * hand the layout id to the library.
 */
package com.huawei.module_transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.module_transfer.R;

public abstract class ActivityReceivePaymentBinding extends ViewDataBinding {
  @NonNull
  public final com.huawei.common.widget.round.RoundImageView ivQr;

  @NonNull
  public final android.widget.LinearLayout llAmount;

  @NonNull
  public final android.widget.TextView tvCurrency;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvNotes;

  @NonNull
  public final android.widget.TextView tvReceiveNum;

  @NonNull
  public final com.huawei.common.widget.round.RoundTextView tvSaveImage;

  @NonNull
  public final com.huawei.common.widget.round.RoundTextView tvSetAmount;

  protected ActivityReceivePaymentBinding(Object _bindingComponent, View _root,
      com.huawei.common.widget.round.RoundImageView ivQr,
      android.widget.LinearLayout llAmount,
      android.widget.TextView tvCurrency,
      android.widget.TextView tvName,
      android.widget.TextView tvNotes,
      android.widget.TextView tvReceiveNum,
      com.huawei.common.widget.round.RoundTextView tvSaveImage,
      com.huawei.common.widget.round.RoundTextView tvSetAmount) {
    // The 0 is the count of observable local fields, so the base class sets up no property-change
    // listeners for this binding.
    super(_bindingComponent, _root, 0);
    this.ivQr = ivQr;
    this.llAmount = llAmount;
    this.tvCurrency = tvCurrency;
    this.tvName = tvName;
    this.tvNotes = tvNotes;
    this.tvReceiveNum = tvReceiveNum;
    this.tvSaveImage = tvSaveImage;
    this.tvSetAmount = tvSetAmount;
  }

  @NonNull
  public static ActivityReceivePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When root is given, it supplies layout params for the new tree's top view. The tree is added
    // to root only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceivePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceivePaymentBinding>inflateInternal(inflater, R.layout.activity_receive_payment, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReceivePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the top view's layout_ attributes are not turned into layout params
    // and the tree is left detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReceivePaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityReceivePaymentBinding>inflateInternal(inflater, R.layout.activity_receive_payment, null, false, component);
  }

  public static ActivityReceivePaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReceivePaymentBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the already inflated view instead of inflating a new one. The layout id tells the
    // library which binding to build, and the result is cast to this type.
    return (ActivityReceivePaymentBinding)bind(component, view, R.layout.activity_receive_payment);
  }
}
