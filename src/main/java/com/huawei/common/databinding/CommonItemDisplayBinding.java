/*
 * Abstract data binding for the item-display layout, whose only view reference is a DisplayView;
 * the 0 passed to the base class means no observable fields are tracked.
 */
package com.huawei.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.DisplayView;

public abstract class CommonItemDisplayBinding extends ViewDataBinding {

  @NonNull
  public final DisplayView displayView;

  public CommonItemDisplayBinding(Object _bindingComponent, View _root,
      DisplayView displayView) {
    super(_bindingComponent, _root, 0);
    this.displayView = displayView;
  }
}
