/*
 * Abstract binding base holding five non-null view references, a LoadingButton, a
 * RoundRecyclerView and three TextViews, each assigned once by the constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class ActivityFinanceRepaymentConfirmationBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton lbConfirm;

  @NonNull
  public final RoundRecyclerView recyclerview;

  @NonNull
  public final TextView tvCurrency;

  @NonNull
  public final TextView tvReceiveNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * The argument order fixes which view lands in which field, so subclasses must pass the views in
   * this order.
   */
  public ActivityFinanceRepaymentConfirmationBinding(Object _bindingComponent, View _root,
      LoadingButton lbConfirm, RoundRecyclerView recyclerview,
      TextView tvCurrency, TextView tvReceiveNum, TextView tvTitle) {
    // The 0 is the local field count, meaning this binding observes no fields.
    super(_bindingComponent, _root, 0);
    this.lbConfirm = lbConfirm;
    this.recyclerview = recyclerview;
    this.tvCurrency = tvCurrency;
    this.tvReceiveNum = tvReceiveNum;
    this.tvTitle = tvTitle;
  }

}
