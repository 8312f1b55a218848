/*
 * Keeps the cash-in input screen views under a LinearLayout root: one EditText, one ImageView and
 * a LoadingButton for submitting. The references are public final and fixed at construction, and
 * getRoot returns the root.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityCashInInputBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LoadingButton submitButton;

  /**
   * Stores the arguments as given, so any lookup of these views has to happen before this call.
   */
  public ActivityCashInInputBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull ImageView imageView, @NonNull LoadingButton submitButton) {
    this.rootView = rootView;
    this.editText = editText;
    this.imageView = imageView;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
