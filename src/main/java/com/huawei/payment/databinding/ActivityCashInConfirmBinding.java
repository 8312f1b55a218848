/*
 * Keeps the cash-in confirm screen views under a ConstraintLayout root: an image, a plain
 * EditText, an InputItemEditText for the amount and two TextViews. Each reference is stored
 * unchanged in a public final field, and getRoot returns the root.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.widget.InputItemEditText;

public final class ActivityCashInConfirmBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final InputItemEditText amountInput;

  @NonNull
  public final TextView firstTextView;

  @NonNull
  public final TextView secondTextView;

  /**
   * The two TextView arguments share a type, so their order alone decides which one becomes
   * firstTextView and which becomes secondTextView.
   */
  public ActivityCashInConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageView, @NonNull EditText editText,
      @NonNull InputItemEditText amountInput, @NonNull TextView firstTextView,
      @NonNull TextView secondTextView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.editText = editText;
    this.amountInput = amountInput;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
