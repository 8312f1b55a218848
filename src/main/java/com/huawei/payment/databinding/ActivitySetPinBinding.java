/*
 * Binds the views of a PIN-setting screen: two CodeEditText inputs, a LoadingButton submit
 * control, an icon and two text views. The constructor stores each given view in a final field,
 * and getRoot returns the outer ConstraintLayout.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.allmodules.widget.CodeEditText;

public final class ActivitySetPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LoadingButton btnSubmit;

  @NonNull
  public final CodeEditText etPinFirst;

  /**
   * The second entry field is held apart from etPinFirst, so a caller can read each entry on its
   * own.
   */
  @NonNull
  public final CodeEditText etPinSecond;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Both PIN fields share one type, so swapping those two arguments would compile yet bind them
   * the wrong way round.
   */
  public ActivitySetPinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LoadingButton btnSubmit, @NonNull CodeEditText etPinFirst,
      @NonNull CodeEditText etPinSecond, @NonNull TextView tvTitle, @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.btnSubmit = btnSubmit;
    this.etPinFirst = etPinFirst;
    this.etPinSecond = etPinSecond;
    this.tvTitle = tvTitle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
