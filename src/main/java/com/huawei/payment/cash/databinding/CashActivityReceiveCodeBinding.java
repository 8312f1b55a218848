/*
 * Holds the ten views of cash_activity_receive_code, among them a round QR image, a LoadingButton,
 * a refresh control typed as a plain TextView and an amount row in a LinearLayout. Instances come
 * only from its static inflate and bind overloads. Each overload without a component argument
 * forwards DataBindingUtil's default component to its deprecated twin, which asks ViewDataBinding
 * to inflate or bind this layout id.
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

public abstract class CashActivityReceiveCodeBinding extends ViewDataBinding {
  /**
   * Typed as TextView, not a button class, so a click on it is handled through the ordinary View
   * listener.
   */
  @NonNull
  public final android.widget.TextView btnRefresh;

  @NonNull
  public final com.huawei.common.widget.LoadingButton btnVoucherCode;

  /**
   * Typed as ConstraintLayout, so callers can reach its constraint methods without a cast.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContent;

  @NonNull
  public final com.huawei.common.widget.round.RoundImageView ivQr;

  @NonNull
  public final android.widget.LinearLayout llAmount;

  @NonNull
  public final android.widget.TextView tvCurrency;

  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvReceiveNum;

  @NonNull
  public final android.widget.TextView tvSaveImage;

  @NonNull
  public final android.widget.TextView tvSetAmount;

  /**
   * Arguments map one to one onto the fields of the same name, in the order they are declared.
   */
  protected CashActivityReceiveCodeBinding(Object _bindingComponent, View _root,
      android.widget.TextView btnRefresh,
      com.huawei.common.widget.LoadingButton btnVoucherCode,
      androidx.constraintlayout.widget.ConstraintLayout clContent,
      com.huawei.common.widget.round.RoundImageView ivQr,
      android.widget.LinearLayout llAmount,
      android.widget.TextView tvCurrency,
      android.widget.TextView tvName,
      android.widget.TextView tvReceiveNum,
      android.widget.TextView tvSaveImage,
      android.widget.TextView tvSetAmount) {
    // The 0 tells ViewDataBinding that no observable fields are tracked, so only explicit rebinds
    // update this layout.
    super(_bindingComponent, _root, 0);
    this.btnRefresh = btnRefresh;
    this.btnVoucherCode = btnVoucherCode;
    this.clContent = clContent;
    this.ivQr = ivQr;
    this.llAmount = llAmount;
    this.tvCurrency = tvCurrency;
    this.tvName = tvName;
    this.tvReceiveNum = tvReceiveNum;
    this.tvSaveImage = tvSaveImage;
    this.tvSetAmount = tvSetAmount;
  }

  @NonNull
  public static CashActivityReceiveCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null; with attachToRoot true the tree is added to it, otherwise it only lends
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashActivityReceiveCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CashActivityReceiveCodeBinding>inflateInternal(inflater, R.layout.cash_activity_receive_code, root, attachToRoot, component);
  }

  @NonNull
  public static CashActivityReceiveCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument inflate with a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CashActivityReceiveCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The root view returned here has no parent until the caller attaches it.
    return ViewDataBinding.<CashActivityReceiveCodeBinding>inflateInternal(inflater, R.layout.cash_activity_receive_code, null, false, component);
  }

  public static CashActivityReceiveCodeBinding bind(@NonNull View view) {
    // Binds an already inflated tree, for example one created without going through these
    // factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CashActivityReceiveCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a cash_activity_receive_code tree; the cast assumes the library
    // returns this layout's binding.
    return (CashActivityReceiveCodeBinding)bind(component, view, R.layout.cash_activity_receive_code);
  }
}
