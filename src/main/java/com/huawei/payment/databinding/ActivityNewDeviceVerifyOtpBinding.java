/*
 * Keeps the new-device OTP verification views under a ConstraintLayout root: two LoadingButtons,
 * one EditText and two TextViews. Each reference is stored unchanged in a public final field, and
 * getRoot returns the root.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityNewDeviceVerifyOtpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton firstButton;

  @NonNull
  public final LoadingButton secondButton;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * Both LoadingButton arguments and both TextView arguments share a type, so only their order
   * decides which becomes the first field and which the second, and a swap still compiles.
   */
  public ActivityNewDeviceVerifyOtpBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton firstButton, @NonNull LoadingButton secondButton,
      @NonNull EditText editText, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.editText = editText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
