/*
 * Binds a settings screen made of a ConstraintLayout root and one label TextView; the constructor
 * stores both and getRoot returns the root.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLabel;

  public ActivitySettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.tvLabel = tvLabel;
  }

  /**
   * The returned root is the ConstraintLayout, not the label.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
