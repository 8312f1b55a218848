/*
 * Data binding for common_dialog_date_picker: the static inflate overloads inflate that layout,
 * and the bind overloads wrap a view already inflated from it. Each returns the binding subclass
 * that data binding creates for the layout. Overloads without a component argument use the default
 * binding component from DataBindingUtil.
 */
package com.huawei.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.R;

public abstract class CommonDialogDatePickerBinding extends ViewDataBinding {
  protected CommonDialogDatePickerBinding(Object _bindingComponent, View _root) {
    // 0 is the number of observable local fields the binding tracks.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static CommonDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Hands the layout, parent and attach flag to ViewDataBinding, which inflates the layout and
    // creates the binding.
    return ViewDataBinding.<CommonDialogDatePickerBinding>inflateInternal(inflater, R.layout.common_dialog_date_picker, root, attachToRoot, component);
  }

  @NonNull
  public static CommonDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CommonDialogDatePickerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and no attach, so the root gets no layout params from a parent.
    return ViewDataBinding.<CommonDialogDatePickerBinding>inflateInternal(inflater, R.layout.common_dialog_date_picker, null, false, component);
  }

  public static CommonDialogDatePickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommonDialogDatePickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout through the ViewDataBinding helper and casts it to this
    // type.
    return (CommonDialogDatePickerBinding)bind(component, view, R.layout.common_dialog_date_picker);
  }
}
