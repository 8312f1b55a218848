/*
 * Base binding for the keypad layout; it exposes no view fields and observes nothing, hence the 0
 * passed up.
 */
package com.huawei.ethiopia.basepin.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base class for {@code BasepinPinInputKeyboardBindingImpl}.
 */
public abstract class BasepinPinInputKeyboardBinding extends ViewDataBinding {

  public static final int DEFAULT_FLAGS = 0;

  public BasepinPinInputKeyboardBinding(
      Object bindingComponent,
      View root) {
    super(bindingComponent, root, 0);
  }

}
