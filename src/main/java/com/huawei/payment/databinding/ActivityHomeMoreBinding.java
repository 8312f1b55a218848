/*
 * Keeps a reference to a root LinearLayout and returns it from getRoot, and rootView is the only
 * view exposed as a field.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityHomeMoreBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityHomeMoreBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBankCustomer) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
