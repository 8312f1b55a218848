/*
 * Abstract holder for an account-selection dialog's HFRecyclerView list and title TextView. Both
 * references stay fixed once the subclass constructor supplies them, and the 0 passed to the
 * parent means no fields are observed.
 */
package com.huawei.payment.transfer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;

public abstract class DialogAccountSelectBinding extends ViewDataBinding {

  @NonNull
  public final HFRecyclerView recyclerView;
  @NonNull
  public final TextView title;

  public DialogAccountSelectBinding(Object _bindingComponent, View _root, HFRecyclerView recyclerView, TextView title) {
      super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.title = title;
  }

}
