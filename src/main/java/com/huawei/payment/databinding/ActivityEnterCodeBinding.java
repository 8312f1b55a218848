/*
 * Keeps the enter-code screen views under a LinearLayout root: a CodeEditText for code entry and
 * two TextViews. The references are fixed public final fields, and getRoot returns the root.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.widget.CodeEditText;

public final class ActivityEnterCodeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CodeEditText codeEditText;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * The two TextView arguments share a type, so their position alone decides which field each one
   * fills.
   */
  public ActivityEnterCodeBinding(@NonNull LinearLayout rootView,
      @NonNull CodeEditText codeEditText, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.codeEditText = codeEditText;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
