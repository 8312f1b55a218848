/*
 * Abstract holder for a bank row's icon and name views, which a subclass constructor supplies and
 * which stay fixed once set. The 0 passed to the parent means no fields are observed.
 */
package com.huawei.payment.transfer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BankaccountItemBankBinding extends ViewDataBinding {

  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView name;

  public BankaccountItemBankBinding(Object _bindingComponent, View _root, ImageView icon, TextView name) {
      super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.name = name;
  }

}
