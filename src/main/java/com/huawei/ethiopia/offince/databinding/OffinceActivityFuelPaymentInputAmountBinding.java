/*
 * Abstract binding for the fuel payment amount entry layout that exposes the list, the amount
 * input and the next button as final fields.
 */
package com.huawei.ethiopia.offince.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.round.RoundRecyclerView;

public abstract class OffinceActivityFuelPaymentInputAmountBinding extends ViewDataBinding {

  @NonNull
  public final CommonInputView amountInput;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final RoundRecyclerView recyclerView;

  public OffinceActivityFuelPaymentInputAmountBinding(Object _bindingComponent, View _root,
      LoadingButton nextButton, CommonInputView amountInput, RoundRecyclerView recyclerView) {
    // The 0 tells ViewDataBinding that there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.nextButton = nextButton;
    this.amountInput = amountInput;
    this.recyclerView = recyclerView;
  }
}
