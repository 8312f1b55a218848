/*
 * Abstract binding for the add-contact screen that holds final, non-null references to four of its
 * views: the get-code button, the phone number and otp inputs, and the next button. A subclass
 * passes those views in, and the constructor registers no observable fields with ViewDataBinding.
 */
package com.huawei.module_transfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.round.RoundTextView;

public abstract class ActivityAddContactBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnGetCode;

  @NonNull
  public final CommonInputView phoneNumberInput;

  @NonNull
  public final CommonInputView otpInput;

  @NonNull
  public final LoadingButton nextButton;

  public ActivityAddContactBinding(Object _bindingComponent, View _root,
      RoundTextView btnGetCode, CommonInputView phoneNumberInput, CommonInputView otpInput,
      LoadingButton nextButton) {
    super(_bindingComponent, _root, 0);
    this.btnGetCode = btnGetCode;
    this.phoneNumberInput = phoneNumberInput;
    this.otpInput = otpInput;
    this.nextButton = nextButton;
  }
}
