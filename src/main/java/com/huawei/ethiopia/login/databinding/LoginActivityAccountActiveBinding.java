/*
 * Abstract data-binding holder for a screen with a terms checkbox, three PinInputEditText fields,
 * a next button and a verify-code RoundTextView, all set once by the Impl subclass.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.login.widget.PinInputEditText;

public abstract class LoginActivityAccountActiveBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox cbTermsOfService;

  @NonNull
  public final PinInputEditText etPinTwo;

  @NonNull
  public final PinInputEditText etPinTwoOne;

  @NonNull
  public final PinInputEditText etPinTwoTwo;

  @NonNull
  public final LoadingButton lbNext;

  @NonNull
  public final RoundTextView tvVerifyCode;

  public LoginActivityAccountActiveBinding(Object _bindingComponent, View _root,
      AppCompatCheckBox cbTermsOfService, PinInputEditText etPinTwo,
      PinInputEditText etPinTwoOne, PinInputEditText etPinTwoTwo, LoadingButton lbNext,
      RoundTextView tvVerifyCode) {
    // Zero observable fields are passed, so the base class registers no change listeners.
    super(_bindingComponent, _root, 0);
    this.cbTermsOfService = cbTermsOfService;
    // The three PIN fields share one type, so swapping arguments in a subclass call would silently
    // swap which view each field holds.
    this.etPinTwo = etPinTwo;
    this.etPinTwoOne = etPinTwoOne;
    this.etPinTwoTwo = etPinTwoTwo;
    this.lbNext = lbNext;
    this.tvVerifyCode = tvVerifyCode;
  }
}
