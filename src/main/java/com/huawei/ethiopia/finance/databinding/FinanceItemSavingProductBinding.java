/*
 * Gives typed access to a round container and its title and content text views from the
 * finance_item_saving_product layout. Callers get an instance from inflate, which builds a new
 * tree, or from bind, which wraps an existing one. Every overload ends in ViewDataBinding with
 * this layout id, and the shorter ones pass the default binding component.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.ethiopia.finance.R;

public abstract class FinanceItemSavingProductBinding extends ViewDataBinding {
  @NonNull
  public final RoundConstraintLayout rootRl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  protected FinanceItemSavingProductBinding(Object _bindingComponent, View _root,
      RoundConstraintLayout rootRl,
      TextView tvContent,
      TextView tvTitle) {
    // A local field count of 0 means no observable fields are tracked, so texts change only when a
    // caller sets them.
    super(_bindingComponent, _root, 0);
    this.rootRl = rootRl;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FinanceItemSavingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemSavingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params, as a list row needs before its
    // adapter adds it.
    return ViewDataBinding.<FinanceItemSavingProductBinding>inflateInternal(inflater, R.layout.finance_item_saving_product, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceItemSavingProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemSavingProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout params wait until the view joins a container.
    return ViewDataBinding.<FinanceItemSavingProductBinding>inflateInternal(inflater, R.layout.finance_item_saving_product, null, false, component);
  }

  public static FinanceItemSavingProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceItemSavingProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from finance_item_saving_product for the cast to this type
    // to hold.
    return (FinanceItemSavingProductBinding)bind(component, view, R.layout.finance_item_saving_product);
  }
}
