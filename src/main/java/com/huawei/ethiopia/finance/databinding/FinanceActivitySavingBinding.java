/*
 * Final view references are set once by a subclass constructor from views it has already located,
 * and this class neither inflates nor binds anything itself.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of the saving home (finance_activity_saving): the saving products and the deactivate
 * button.
 */
public abstract class FinanceActivitySavingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnDeactivate;

  @NonNull
  public final RecyclerView recyclerView;

  protected FinanceActivitySavingBinding(Object _bindingComponent, View _root,
      TextView btnDeactivate, RecyclerView recyclerView) {
    // Zero tells the base class that no observable fields are tracked, so no field change will
    // ever queue a rebind.
    super(_bindingComponent, _root, 0);
    this.btnDeactivate = btnDeactivate;
    this.recyclerView = recyclerView;
  }
}
