/*
 * Keeps direct references to the add-staff screen views under a ConstraintLayout root: three
 * EditText fields, two Spinners and a LoadingButton for submitting. The constructor stores each
 * reference unchanged in a public final field, and getRoot returns the root.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityAddStaffBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final EditText firstEditText;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final EditText thirdEditText;

  @NonNull
  public final Spinner secondSpinner;

  /**
   * Three arguments are EditText and two are Spinner, so passing them in the wrong order compiles
   * without error but binds each field to the wrong input.
   */
  public ActivityAddStaffBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingButton submitButton, @NonNull EditText firstEditText,
      @NonNull Spinner spinner, @NonNull EditText secondEditText, @NonNull EditText thirdEditText,
      @NonNull Spinner secondSpinner) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.firstEditText = firstEditText;
    this.spinner = spinner;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
    this.secondSpinner = secondSpinner;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
