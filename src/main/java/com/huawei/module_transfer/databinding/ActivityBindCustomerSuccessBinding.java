/*
 * Gives typed access to the views of layout activity_bind_customer_success: the ok button, the
 * list of other information, and two text views. inflate builds a new tree from the layout, while
 * bind attaches to one that already exists. In both cases ViewDataBinding creates the concrete
 * subclass and sets the four fields through the protected constructor.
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

public abstract class ActivityBindCustomerSuccessBinding extends ViewDataBinding {
  @NonNull
  public final com.huawei.common.widget.LoadingButton lbOk;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOtherInfo;

  @NonNull
  public final android.widget.TextView tvTip;

  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Stores each view in its matching final field. The 0 handed to the superclass says the binding
   * observes no fields, so nothing here triggers a rebind on its own.
   */
  protected ActivityBindCustomerSuccessBinding(Object _bindingComponent, View _root,
      com.huawei.common.widget.LoadingButton lbOk,
      androidx.recyclerview.widget.RecyclerView rvOtherInfo,
      android.widget.TextView tvTip,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.lbOk = lbOk;
    this.rvOtherInfo = rvOtherInfo;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Passes DataBindingUtil's default component on to the four-argument form. root may be null, but
   * then attachToRoot must be false, as there is nothing to attach to.
   */
  @NonNull
  public static ActivityBindCustomerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCustomerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindCustomerSuccessBinding>inflateInternal(inflater, R.layout.activity_bind_customer_success, root, attachToRoot, component);
  }

  /**
   * Leads to inflateInternal with no parent and no attaching, which suits an activity that sets
   * the returned root as its content view.
   */
  @NonNull
  public static ActivityBindCustomerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBindCustomerSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityBindCustomerSuccessBinding>inflateInternal(inflater, R.layout.activity_bind_customer_success, null, false, component);
  }

  /**
   * Works only with a view inflated from activity_bind_customer_success, because that layout id is
   * what is passed down with the view.
   */
  public static ActivityBindCustomerSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBindCustomerSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityBindCustomerSuccessBinding)bind(component, view, R.layout.activity_bind_customer_success);
  }
}
