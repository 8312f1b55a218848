/*
 * Typed view binding for the base_dialog_transaction_history_date_picker layout, a picker for a
 * date and time with day, month, year, hour and minute wheels and a confirm button. An instance
 * comes from inflating that layout or from binding a view already inflated from it. Each factory
 * passes a component to ViewDataBinding, which supplies the concrete instance for this layout; the
 * shorter overloads pass DataBindingUtil's default component. The six view fields are final and
 * set once, when the binding is built.
 */
package com.huawei.baselibs2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.baselibs2.R;
import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.date.WheelPicker;

public abstract class BaseDialogTransactionHistoryDatePickerBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final WheelPicker wheelDay;

  @NonNull
  public final WheelPicker wheelHour;

  @NonNull
  public final WheelPicker wheelMinute;

  @NonNull
  public final WheelPicker wheelMonth;

  @NonNull
  public final WheelPicker wheelyear;

  protected BaseDialogTransactionHistoryDatePickerBinding(Object _bindingComponent, View _root,
      LoadingButton btnConfirm,
      WheelPicker wheelDay,
      WheelPicker wheelHour,
      WheelPicker wheelMinute,
      WheelPicker wheelMonth,
      WheelPicker wheelyear) {
    // No observable local fields are tracked, since the layout binds no variables that need change
    // tracking.
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.wheelDay = wheelDay;
    this.wheelHour = wheelHour;
    this.wheelMinute = wheelMinute;
    this.wheelMonth = wheelMonth;
    this.wheelyear = wheelyear;
  }

  @NonNull
  public static BaseDialogTransactionHistoryDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil, which is null unless one was
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogTransactionHistoryDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Attaches the inflated layout to root only when attachToRoot is true; otherwise root, if
    // given, only supplies the layout params.
    return ViewDataBinding.<BaseDialogTransactionHistoryDatePickerBinding>inflateInternal(inflater, R.layout.base_dialog_transaction_history_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static BaseDialogTransactionHistoryDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BaseDialogTransactionHistoryDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent the returned root view is detached, so the caller must add it to the dialog
    // or container.
    return ViewDataBinding.<BaseDialogTransactionHistoryDatePickerBinding>inflateInternal(inflater, R.layout.base_dialog_transaction_history_date_picker, null, false, component);
  }

  public static BaseDialogTransactionHistoryDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BaseDialogTransactionHistoryDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an already inflated base_dialog_transaction_history_date_picker layout;
    // the resulting binding is cast to this type.
    return (BaseDialogTransactionHistoryDatePickerBinding)bind(component, view, R.layout.base_dialog_transaction_history_date_picker);
  }
}
