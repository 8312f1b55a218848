/*
 * Abstract data binding base for a dialog with hour and minute wheels and a confirm button;
 * subclasses supply those three views through the constructor.
 */
package com.huawei.baselibs2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.date.WheelPicker;

public abstract class BaseDialogHourDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton confirmButton;

  @NonNull
  public final WheelPicker wheelHour;

  @NonNull
  public final WheelPicker wheelMinute;

  public BaseDialogHourDatePickerBinding(Object _bindingComponent, View _root,
      LoadingButton confirmButton, WheelPicker wheelHour,
      WheelPicker wheelMinute) {
    // The 0 is the count of observed local fields, so this binding watches no observables.
    super(_bindingComponent, _root, 0);
    this.confirmButton = confirmButton;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
  }
}
