/*
 * Holds typed references to the PIN layout's back icon, keypad, dot indicator and error text,
 * which both the activity and the keypad reach through this binding. It observes no fields, so the
 * count passed up to ViewDataBinding is 0.
 */
package com.huawei.ethiopia.basepin.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.basepin.widget.PinInputKeyboard;
import com.huawei.ethiopia.basepin.widget.PinInputView;

/**
 * Base class for {@code ActivityAbstractPinBindingImpl}.
 */
public abstract class ActivityAbstractPinBinding extends ViewDataBinding {

  @NonNull public final ImageView ivBack;

  @NonNull public final PinInputKeyboard pinInputKeyboard;

  @NonNull public final PinInputView pinInputView;

  /**
   * The keypad clears this text on every digit press.
   */
  @NonNull public final TextView tvError;


  public ActivityAbstractPinBinding(
      Object _bindingComponent,
      View _root,
      ImageView ivBack,
      PinInputKeyboard pinInputKeyboard,
      PinInputView pinInputView,
      TextView tvError) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.pinInputKeyboard = pinInputKeyboard;
    this.pinInputView = pinInputView;
    this.tvError = tvError;
  }

}
