/*
 * Keeps the identity verification screen views under a ConstraintLayout root: an EditText, a
 * Spinner and a LoadingButton for submitting. The references are public final, and getRoot returns
 * the root.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityIdentityVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final Spinner spinner;

  /**
   * Stores the arguments as given, so the caller must have found all three child views before
   * building the binding.
   */
  public ActivityIdentityVerifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editText, @NonNull LoadingButton submitButton,
      @NonNull Spinner spinner) {
    this.rootView = rootView;
    this.editText = editText;
    this.submitButton = submitButton;
    this.spinner = spinner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
