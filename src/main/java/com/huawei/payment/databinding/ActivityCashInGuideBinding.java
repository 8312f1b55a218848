/*
 * Keeps the cash-in guide screen's checkbox and card view under a ConstraintLayout root. Each
 * reference is fixed in a public final field once constructed, and getRoot returns the root.
 */
package com.huawei.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCashInGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final CardView cardView;

  /**
   * The arguments are stored as given, so the caller has to find both child views before building
   * the binding.
   */
  public ActivityCashInGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
