/*
 * Declares the binding for the select-login-way dialog, with its list and title fields, and offers
 * static inflate helpers. The two non-deprecated overloads fill in the default binding component
 * and forward to their deprecated counterparts. Those counterparts inflate the dialog layout
 * through the base class.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.huawei.ethiopia.login.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LoginDialogSelectLoginWayBinding extends ViewDataBinding {

    /**
     * Zero matches the count passed to the base constructor, since the binding observes no fields.
     */
    public static final int LOCAL_FIELD_COUNT;

    @NonNull
    public final RecyclerView loginWayList;

    @NonNull
    public final TextView titleText;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public LoginDialogSelectLoginWayBinding(Object bindingComponent, View root, RecyclerView rvList, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.loginWayList = rvList;

        this.titleText = tvTitle;

    }

  @NonNull
  public static LoginDialogSelectLoginWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the app-wide default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogSelectLoginWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed to the dialog layout, and whether the view is attached to root
    // follows attachToRoot.
    return ViewDataBinding.<LoginDialogSelectLoginWayBinding>inflateInternal(inflater, R.layout.login_dialog_select_login_way, root, attachToRoot, component);
  }

  @NonNull
  public static LoginDialogSelectLoginWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginDialogSelectLoginWayBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root itself.
    return ViewDataBinding.<LoginDialogSelectLoginWayBinding>inflateInternal(inflater, R.layout.login_dialog_select_login_way, null, false, component);
  }

}
