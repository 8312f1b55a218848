/*
 * Abstract holder for an account row's text view and selected-state icon. The constructor takes
 * the icon first and the text second, the reverse of the field declaration order.
 */
package com.huawei.payment.transfer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemSelectAccountBinding extends ViewDataBinding {

  @NonNull
  public final TextView account;
  @NonNull
  public final ImageView selectedIcon;

  public ItemSelectAccountBinding(Object _bindingComponent, View _root, ImageView selectedIcon, TextView account) {
      super(_bindingComponent, _root, 0);
    this.selectedIcon = selectedIcon;
    this.account = account;
  }

}
