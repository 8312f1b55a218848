/*
 * Holds final, non-null references to the credit contract detail screen's HFRecyclerView container
 * and to its amount, contract id and product name text views. A subclass supplies all four through
 * the protected constructor, and the 0 passed up means no observable fields are tracked.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;

public abstract class FinanceActivityCreditContractDetailBinding extends ViewDataBinding {
  @NonNull
  public final HFRecyclerView container;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvContractId;

  @NonNull
  public final TextView tvProductName;

  protected FinanceActivityCreditContractDetailBinding(Object _bindingComponent, View _root,
      HFRecyclerView container, TextView tvAmount, TextView tvContractId, TextView tvProductName) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.tvAmount = tvAmount;
    this.tvContractId = tvContractId;
    this.tvProductName = tvProductName;
  }
}
