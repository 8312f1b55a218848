/*
 * Abstract data-binding holder for the create-new-account screen: four final view references (a
 * phone-number input, an OTP input, a get-code text view and a next button), each handed in once
 * by the Impl subclass.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;

public abstract class ActivityCreateNewAccountBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGetCode;

  @NonNull
  public final CommonInputView cvOtp;

  @NonNull
  public final CommonInputView cvPhoneNumber;

  @NonNull
  public final LoadingButton lbNext;

  public ActivityCreateNewAccountBinding(Object _bindingComponent, View _root,
      TextView btnGetCode, CommonInputView cvPhoneNumber, CommonInputView cvOtp,
      LoadingButton lbNext) {
    // Zero observable fields are registered, so the base class sets up no field-change listeners.
    super(_bindingComponent, _root, 0);
    this.btnGetCode = btnGetCode;
    this.cvOtp = cvOtp;
    this.cvPhoneNumber = cvPhoneNumber;
    this.lbNext = lbNext;
  }
}
