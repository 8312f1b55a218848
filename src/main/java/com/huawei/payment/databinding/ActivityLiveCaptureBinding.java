/*
 * Keeps the live capture screen's CustomerDetectView from the register-customer UI package under a
 * LinearLayout root. Both references are public final, and getRoot returns the root.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.payment.ui.registercustomer.view.CustomerDetectView;

public final class ActivityLiveCaptureBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomerDetectView customerDetectView;

  /**
   * Takes the detection view as its concrete CustomerDetectView type, so callers can use its own
   * methods without casting.
   */
  public ActivityLiveCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull CustomerDetectView customerDetectView) {
    this.rootView = rootView;
    this.customerDetectView = customerDetectView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
