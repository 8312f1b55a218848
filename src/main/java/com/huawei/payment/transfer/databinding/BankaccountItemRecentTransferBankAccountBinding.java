/*
 * Abstract holder for a recent-transfer row's logo, account and name views. The subclass passes
 * them in this parameter order, which differs from their slot order in its id table.
 */
package com.huawei.payment.transfer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class BankaccountItemRecentTransferBankAccountBinding extends ViewDataBinding {

  @NonNull
  public final ImageView bankLogo;
  @NonNull
  public final TextView bankAccount;
  @NonNull
  public final TextView name;

  public BankaccountItemRecentTransferBankAccountBinding(Object _bindingComponent, View _root, ImageView bankLogo, TextView bankAccount, TextView name) {
      super(_bindingComponent, _root, 0);
    this.bankLogo = bankLogo;
    this.bankAccount = bankAccount;
    this.name = name;
  }

}
