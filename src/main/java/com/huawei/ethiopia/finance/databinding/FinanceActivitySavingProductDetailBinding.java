/*
 * The saving product detail views (name, balance, rate, transaction list, and the deposit and
 * withdraw buttons) are exposed as final fields that a subclass fills once at construction. This
 * class adds no inflate or bind helpers of its own.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;

public abstract class FinanceActivitySavingProductDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDeposit;

  @NonNull
  public final TextView btnWithdraw;

  @NonNull
  public final HFRecyclerView rvTransactions;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRate;

  protected FinanceActivitySavingProductDetailBinding(Object _bindingComponent, View _root,
      TextView btnDeposit, TextView btnWithdraw, HFRecyclerView rvTransactions, TextView tvBalance,
      TextView tvProductName, TextView tvRate) {
    // Zero observed fields, so nothing registered here can trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.btnDeposit = btnDeposit;
    this.btnWithdraw = btnWithdraw;
    this.rvTransactions = rvTransactions;
    this.tvBalance = tvBalance;
    this.tvProductName = tvProductName;
    this.tvRate = tvRate;
  }
}
