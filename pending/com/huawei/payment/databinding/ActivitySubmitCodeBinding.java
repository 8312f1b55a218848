package com.huawei.payment.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.viewlibs.view.SafeKeyBoardEditText;

/**
 * View binding for the code submission screen: a code input, phone and timer labels, and resend
 * and submit buttons. All of them are set once in the constructor.
 */
public final class ActivitySubmitCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final SafeKeyBoardEditText etCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final LoadingButton btnSubmit;

  public ActivitySubmitCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnResend,
      @NonNull SafeKeyBoardEditText etCode, @NonNull TextView tvPhone, @NonNull TextView tvTimer,
      @NonNull TextView tvHint, @NonNull LoadingButton btnSubmit) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.etCode = etCode;
    this.tvPhone = tvPhone;
    this.tvTimer = tvTimer;
    this.tvHint = tvHint;
    this.btnSubmit = btnSubmit;
  }

  /**
   * Returns the ConstraintLayout passed as rootView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
