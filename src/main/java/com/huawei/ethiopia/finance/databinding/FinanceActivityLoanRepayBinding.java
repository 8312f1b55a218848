package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * Binding of the loan repay screen (finance_activity_loan_repay): the product repaid, the amount
 * to repay and the confirm button.
 */
public abstract class FinanceActivityLoanRepayBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountInput;

  @NonNull
  public final LoadingButton lbConfirm;

  @NonNull
  public final TextView tvProductName;

  protected FinanceActivityLoanRepayBinding(Object _bindingComponent, View _root,
      EditText amountInput, LoadingButton lbConfirm, TextView tvProductName) {
    super(_bindingComponent, _root, 0);
    this.amountInput = amountInput;
    this.lbConfirm = lbConfirm;
    this.tvProductName = tvProductName;
  }
}
