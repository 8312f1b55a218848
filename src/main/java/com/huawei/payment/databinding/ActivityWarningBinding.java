/*
 * Binds a layout whose only captured view is its ConstraintLayout root; the constructor stores it
 * and getRoot returns it.
 */
package com.huawei.payment.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityWarningBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityWarningBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
