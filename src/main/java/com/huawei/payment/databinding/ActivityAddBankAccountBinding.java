/*
 * Keeps direct references to the views of the add-bank-account screen under a ConstraintLayout
 * root: a spinner, two EditText and ImageView pairs, and a LoadingButton for submitting. The
 * constructor only stores what it receives, so the caller must find every view first. The fields
 * are public final, so the references stay fixed once the binding is built, and getRoot returns
 * the stored root.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityAddBankAccountBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LoadingButton submitButton;

  @NonNull
  public final EditText secondEditText;

  @NonNull
  public final ImageView secondImageView;

  /**
   * Several arguments share a type, so swapping the two EditText or the two ImageView arguments
   * still compiles but wires the wrong views to the fields.
   */
  public ActivityAddBankAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull Spinner spinner, @NonNull EditText editText, @NonNull ImageView imageView,
      @NonNull LoadingButton submitButton, @NonNull EditText secondEditText,
      @NonNull ImageView secondImageView) {
    this.rootView = rootView;
    this.spinner = spinner;
    this.editText = editText;
    this.imageView = imageView;
    this.submitButton = submitButton;
    this.secondEditText = secondEditText;
    this.secondImageView = secondImageView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
