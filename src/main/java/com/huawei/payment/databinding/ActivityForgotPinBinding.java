/*
 * Keeps the forgot-PIN screen's LoadingButton for submitting under a ConstraintLayout root. Both
 * references are public final, and getRoot returns the root.
 */
package com.huawei.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityForgotPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton submitButton;

  public ActivityForgotPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton submitButton) {
    this.rootView = rootView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
