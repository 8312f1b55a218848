/*
 * Abstract binding for the fuel payment detail layout that holds four of its views as final fields
 * set once in the constructor: the amount and currency texts, the detail list and the complete
 * button.
 */
package com.huawei.ethiopia.offince.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;

public abstract class ActivityFuelPaymentDetailBinding extends ViewDataBinding {

  @NonNull
  public final TextView amountText;

  @NonNull
  public final RoundTextView completeButton;

  @NonNull
  public final TextView currencyText;

  @NonNull
  public final RecyclerView fuelDetailList;

  public ActivityFuelPaymentDetailBinding(Object _bindingComponent, View _root,
      RecyclerView fuelDetailList, TextView amountText, RoundTextView completeButton,
      TextView currencyText) {
    // The final 0 tells ViewDataBinding that there are no observable fields to track, so no
    // field-change callbacks are registered.
    super(_bindingComponent, _root, 0);
    this.fuelDetailList = fuelDetailList;
    this.amountText = amountText;
    this.completeButton = completeButton;
    this.currencyText = currencyText;
  }
}
