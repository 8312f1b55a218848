/*
 * Abstract data-binding holder with no view fields. It only passes the root and component to
 * ViewDataBinding, with zero observed fields.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityPinLoginBinding extends ViewDataBinding {
  public ActivityPinLoginBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
