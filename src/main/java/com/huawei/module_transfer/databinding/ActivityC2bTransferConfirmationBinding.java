/*
 * Holds typed references to the views of layout activity_c2b_transfer_confirmation: the next
 * button, the phone and amount text views, the currency label, and a recycler view. A caller gets
 * an instance either from inflate, which builds the views from the layout, or from bind, which
 * wraps a view tree already inflated from it. ViewDataBinding makes the concrete subclass and
 * fills the fields once, through the protected constructor.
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

public abstract class ActivityC2bTransferConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final com.huawei.common.widget.LoadingButton btnNext;

  @NonNull
  public final android.widget.TextView c2bPhone;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerview;

  @NonNull
  public final android.widget.TextView tvCurrency;

  @NonNull
  public final android.widget.TextView tvReceiveNum;

  /**
   * Copies the five views into the final fields of the same names. The third argument, 0, is the
   * number of observable fields the binding tracks, so none are tracked.
   */
  protected ActivityC2bTransferConfirmationBinding(Object _bindingComponent, View _root,
      com.huawei.common.widget.LoadingButton btnNext,
      android.widget.TextView c2bPhone,
      androidx.recyclerview.widget.RecyclerView recyclerview,
      android.widget.TextView tvCurrency,
      android.widget.TextView tvReceiveNum) {
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.c2bPhone = c2bPhone;
    this.recyclerview = recyclerview;
    this.tvCurrency = tvCurrency;
    this.tvReceiveNum = tvReceiveNum;
  }

  /**
   * Adds the default component from DataBindingUtil and hands on to the form that takes one.
   * attachToRoot decides whether the tree joins root at once or only borrows root's layout
   * parameters.
   */
  @NonNull
  public static ActivityC2bTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2bTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id makes sure the object returned matches this class's fields.
    return ViewDataBinding.<ActivityC2bTransferConfirmationBinding>inflateInternal(inflater, R.layout.activity_c2b_transfer_confirmation, root, attachToRoot, component);
  }

  /**
   * The caller gets a root view with no parent, since this path passes a null root and
   * attachToRoot false.
   */
  @NonNull
  public static ActivityC2bTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityC2bTransferConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityC2bTransferConfirmationBinding>inflateInternal(inflater, R.layout.activity_c2b_transfer_confirmation, null, false, component);
  }

  /**
   * Uses the default component; the view given should come from
   * activity_c2b_transfer_confirmation, whose layout id travels with it.
   */
  public static ActivityC2bTransferConfirmationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityC2bTransferConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityC2bTransferConfirmationBinding)bind(component, view, R.layout.activity_c2b_transfer_confirmation);
  }
}
