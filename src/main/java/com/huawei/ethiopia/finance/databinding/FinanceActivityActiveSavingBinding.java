/*
 * Abstract binding base holding a LoadingButton and a RecyclerView as final non-null fields set by
 * its constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;

public abstract class FinanceActivityActiveSavingBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton actionButton;

  @NonNull
  public final RecyclerView recordsRecycler;

  /**
   * The button comes first and the list second, so subclasses must pass them in this order.
   */
  public FinanceActivityActiveSavingBinding(Object _bindingComponent, View _root,
      LoadingButton actionButton, RecyclerView recordsRecycler) {
    // A count of 0 local fields means no observable is tracked.
    super(_bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.recordsRecycler = recordsRecycler;
  }

}
