/*
 * Keeps the deposit screen views under a LinearLayout root: an image, an amount InputItemEditText,
 * a Toolbar and a nested binding for a bank-card layout. The fields are public final, and getRoot
 * returns the root.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.widget.InputItemEditText;

public final class ActivityDepositBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final InputItemEditText amountInput;

  /**
   * A nested binding object rather than a view, so the bank-card child views are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutBankCardBinding bankCardLayout;

  @NonNull
  public final Toolbar toolbar;

  public ActivityDepositBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull InputItemEditText amountInput, @NonNull LayoutBankCardBinding bankCardLayout,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.amountInput = amountInput;
    this.bankCardLayout = bankCardLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
