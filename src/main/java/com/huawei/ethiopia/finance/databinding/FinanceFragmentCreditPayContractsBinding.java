/*
 * The credit pay contracts screen is exposed as a deactivate button, a content frame, the contract
 * list and a nested binding for the summary block. All of these are final and set once by a
 * subclass.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;

public abstract class FinanceFragmentCreditPayContractsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDeactivate;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final HFRecyclerView rvContracts;

  /**
   * This is a binding of its own rather than a view, so the summary's inner views are reached
   * through it.
   */
  @NonNull
  public final FinanceLayoutCreditPaySummaryBinding summary;

  protected FinanceFragmentCreditPayContractsBinding(Object _bindingComponent, View _root,
      TextView btnDeactivate, FrameLayout contentLayout, HFRecyclerView rvContracts,
      FinanceLayoutCreditPaySummaryBinding summary) {
    super(_bindingComponent, _root, 0);
    this.btnDeactivate = btnDeactivate;
    this.contentLayout = contentLayout;
    this.rvContracts = rvContracts;
    this.summary = summary;
  }
}
