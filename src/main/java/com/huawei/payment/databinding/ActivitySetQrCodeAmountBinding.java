/*
 * Binds a QR code amount screen: an InputItemEditText for the amount and a plain EditText for a
 * remark, under an outer LinearLayout that getRoot returns.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.widget.InputItemEditText;

public final class ActivitySetQrCodeAmountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final InputItemEditText inputAmount;

  @NonNull
  public final EditText etRemark;

  /**
   * Each reference is stored once here; the fields are final and cannot be replaced later.
   */
  public ActivitySetQrCodeAmountBinding(@NonNull LinearLayout rootView,
      @NonNull InputItemEditText inputAmount, @NonNull EditText etRemark) {
    this.rootView = rootView;
    this.inputAmount = inputAmount;
    this.etRemark = etRemark;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
