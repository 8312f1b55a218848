/*
 * Holds the views of activity_verify_payment_result as public final fields and offers static
 * factories that either inflate that layout or bind a view already inflated from it. Each factory
 * without a component argument forwards DataBindingUtil's default component to its deprecated
 * twin. The twins call ViewDataBinding's inflateInternal or bind with this layout id, so every
 * path ends with the data binding library creating the instance.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.payment.allmodules.R;

public abstract class ActivityVerifyPaymentResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LoadingButton lbFinish;

  @NonNull
  public final HFRecyclerView rvOtherInfo;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCurrencyPre;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  protected ActivityVerifyPaymentResultBinding(Object _bindingComponent, View _root,
      ImageView ivStatus,
      LoadingButton lbFinish,
      HFRecyclerView rvOtherInfo,
      TextView tvAmount,
      TextView tvCurrencyPre,
      TextView tvSubtitle,
      TextView tvTitle) {
    // The third argument is the count of observable local fields; 0 means this binding watches no
    // observable objects.
    super(_bindingComponent, _root, 0);
    this.ivStatus = ivStatus;
    this.lbFinish = lbFinish;
    this.rvOtherInfo = rvOtherInfo;
    this.tvAmount = tvAmount;
    this.tvCurrencyPre = tvCurrencyPre;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityVerifyPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityVerifyPaymentResultBinding>inflateInternal(inflater, R.layout.activity_verify_payment_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVerifyPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVerifyPaymentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view has no parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ActivityVerifyPaymentResultBinding>inflateInternal(inflater, R.layout.activity_verify_payment_result, null, false, component);
  }

  public static ActivityVerifyPaymentResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyPaymentResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from activity_verify_payment_result, because
    // the cast relies on the library returning that layout's binding.
    return (ActivityVerifyPaymentResultBinding)bind(component, view, R.layout.activity_verify_payment_result);
  }
}
