/*
 * Abstract data-binding holder for the registration result screen: a status image, a title, a
 * subtitle and a confirm button, each set once by the Impl subclass in final fields.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundTextView;

public abstract class ActivityRegisterResultBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  public ActivityRegisterResultBinding(Object _bindingComponent, View _root,
      RoundTextView btnConfirm, ImageView ivStatus, TextView tvSubtitle, TextView tvTitle) {
    // Zero observable fields are registered with the base class.
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.ivStatus = ivStatus;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
}
