/*
 * Holds the views of the layout offince_fragment_fuel_payment_confirm, the fuel payment confirm
 * screen, as typed final fields for its title, amounts, coupon area, list, verify method and pay
 * button. Each inflate and bind overload goes through ViewDataBinding with that layout id. The
 * overloads without a component pass DataBindingUtil's default one. Unlike the input screen's
 * binding, most fields are plain android.widget views or the shared round widgets, with no
 * module-specific input views.
 */
package com.huawei.ethiopia.offince.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.offince.R;

public abstract class OffinceFragmentFuelPaymentConfirmBinding extends ViewDataBinding {
  @NonNull
  public final com.huawei.common.widget.round.RoundTextView btnPay;

  /**
   * The coupon area is a container separate from tvSelectCoupon, so hiding or showing the
   * container affects every view inside it.
   */
  @NonNull
  public final com.huawei.common.widget.round.RoundConstraintLayout clFuelCoupon;

  @NonNull
  public final android.widget.ImageView ivClose;

  @NonNull
  public final com.huawei.common.widget.round.RoundRecyclerView rvRecyclerView;

  /**
   * The scroll container and the recycler view are separate fields, so code that scrolls the
   * content does it through svContent.
   */
  @NonNull
  public final android.widget.ScrollView svContent;

  @NonNull
  public final android.widget.TextView tvAmount;

  @NonNull
  public final android.widget.TextView tvAmountUnit;

  /**
   * tvOriginAmount and tvOriginAmountUnit form a second amount-and-unit pair next to tvAmount and
   * tvAmountUnit. Each text is set separately; nothing here links the two pairs.
   */
  @NonNull
  public final android.widget.TextView tvOriginAmount;

  @NonNull
  public final android.widget.TextView tvOriginAmountUnit;

  @NonNull
  public final android.widget.TextView tvSelectCoupon;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final android.widget.TextView tvVerifyMethod;

  protected OffinceFragmentFuelPaymentConfirmBinding(Object _bindingComponent, View _root,
      com.huawei.common.widget.round.RoundTextView btnPay,
      com.huawei.common.widget.round.RoundConstraintLayout clFuelCoupon,
      android.widget.ImageView ivClose,
      com.huawei.common.widget.round.RoundRecyclerView rvRecyclerView,
      android.widget.ScrollView svContent,
      android.widget.TextView tvAmount,
      android.widget.TextView tvAmountUnit,
      android.widget.TextView tvOriginAmount,
      android.widget.TextView tvOriginAmountUnit,
      android.widget.TextView tvSelectCoupon,
      android.widget.TextView tvTitle,
      android.widget.TextView tvVerifyMethod) {
    // The 0 means the binding watches no observable fields, so views change only when code writes
    // to them.
    super(_bindingComponent, _root, 0);
    this.btnPay = btnPay;
    this.clFuelCoupon = clFuelCoupon;
    this.ivClose = ivClose;
    this.rvRecyclerView = rvRecyclerView;
    this.svContent = svContent;
    this.tvAmount = tvAmount;
    this.tvAmountUnit = tvAmountUnit;
    this.tvOriginAmount = tvOriginAmount;
    this.tvOriginAmountUnit = tvOriginAmountUnit;
    this.tvSelectCoupon = tvSelectCoupon;
    this.tvTitle = tvTitle;
    this.tvVerifyMethod = tvVerifyMethod;
  }

  @NonNull
  public static OffinceFragmentFuelPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The component comes from DataBindingUtil and is null when none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffinceFragmentFuelPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // view itself.
    return ViewDataBinding.<OffinceFragmentFuelPaymentConfirmBinding>inflateInternal(inflater, R.layout.offince_fragment_fuel_payment_confirm, root, attachToRoot, component);
  }

  @NonNull
  public static OffinceFragmentFuelPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OffinceFragmentFuelPaymentConfirmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root view gets no container layout parameters here.
    return ViewDataBinding.<OffinceFragmentFuelPaymentConfirmBinding>inflateInternal(inflater, R.layout.offince_fragment_fuel_payment_confirm, null, false, component);
  }

  public static OffinceFragmentFuelPaymentConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OffinceFragmentFuelPaymentConfirmBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of offince_fragment_fuel_payment_confirm. The cast narrows
    // ViewDataBinding's result to this type.
    return (OffinceFragmentFuelPaymentConfirmBinding)bind(component, view, R.layout.offince_fragment_fuel_payment_confirm);
  }
}
