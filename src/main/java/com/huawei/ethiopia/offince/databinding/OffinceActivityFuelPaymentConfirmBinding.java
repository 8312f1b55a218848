/*
 * Abstract binding for the fuel payment confirm layout that keeps only its root LinearLayout,
 * exposed as container.
 */
package com.huawei.ethiopia.offince.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class OffinceActivityFuelPaymentConfirmBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout container;

  public OffinceActivityFuelPaymentConfirmBinding(Object _bindingComponent, View _root,
      LinearLayout container) {
    // No observable fields are tracked, so field changes never trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.container = container;
  }
}
