/*
 * Holds typed, non-null references to the eight views of the loan application screen. A subclass
 * supplies each view from the inflated layout through the protected constructor. The fields are
 * final, so each is set once per binding.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;

/**
 * Binding of the loan application layout (finance_activity_apply_loan_product): the limits, the
 * amount typed and its tip, the trial's validation rows and the confirm button.
 */
public abstract class FinanceActivityApplyLoanProductBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnConfirm;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final LinearLayout repaymentLayout;

  @NonNull
  public final RecyclerView rvValidation;

  @NonNull
  public final LinearLayout trialResultLayout;

  @NonNull
  public final TextView tvAmountTips;

  @NonNull
  public final TextView tvAvailableLimit;

  @NonNull
  public final TextView tvCurrency;

  protected FinanceActivityApplyLoanProductBinding(Object _bindingComponent, View _root,
      LoadingButton btnConfirm, EditText etAmount, LinearLayout repaymentLayout,
      RecyclerView rvValidation, LinearLayout trialResultLayout, TextView tvAmountTips,
      TextView tvAvailableLimit, TextView tvCurrency) {
    // The 0 tells the base class that this layout has no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.btnConfirm = btnConfirm;
    this.etAmount = etAmount;
    this.repaymentLayout = repaymentLayout;
    this.rvValidation = rvValidation;
    this.trialResultLayout = trialResultLayout;
    this.tvAmountTips = tvAmountTips;
    this.tvAvailableLimit = tvAvailableLimit;
    this.tvCurrency = tvCurrency;
  }
}
