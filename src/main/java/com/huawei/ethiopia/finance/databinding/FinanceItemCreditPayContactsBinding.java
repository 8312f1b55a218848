/*
 * The views of one credit pay contract row (repay button, amount, contract id, service phone, and
 * an inner LinearLayout named view) are held as final fields that a subclass sets once.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundTextView;

public abstract class FinanceItemCreditPayContactsBinding extends ViewDataBinding {
  @NonNull
  public final RoundTextView btnRepay;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContractId;

  @NonNull
  public final TextView tvServicePhone;

  @NonNull
  public final LinearLayout view;

  protected FinanceItemCreditPayContactsBinding(Object _bindingComponent, View _root,
      RoundTextView btnRepay, TextView tvAmount, TextView tvContractId, TextView tvServicePhone,
      LinearLayout view) {
    // Zero observed fields; each argument is stored as given, with no null check.
    super(_bindingComponent, _root, 0);
    this.btnRepay = btnRepay;
    this.tvAmount = tvAmount;
    this.tvContractId = tvContractId;
    this.tvServicePhone = tvServicePhone;
    this.view = view;
  }
}
