/*
 * Binds finance_item_saving_can_active_product and holds two ImageViews, a RoundLinearLayout and
 * two TextViews as final fields. Inflate creates the tree from that layout id and bind attaches to
 * an existing one. Overloads without a component pass DataBindingUtil.getDefaultComponent into the
 * deprecated versions that do the work.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.finance.R;

/**
 * Abstract; use inflate or bind.
 */
public abstract class FinanceItemSavingCanActiveProductBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  /**
   * This class sets no image on either ImageView, so callers supply the content.
   */
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RoundLinearLayout layout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow alphabetical field order. The two ImageViews and the two TextViews can each
   * be swapped without a compile error.
   */
  protected FinanceItemSavingCanActiveProductBinding(Object _bindingComponent, View _root,
      ImageView ivIcon,
      ImageView ivSelect,
      RoundLinearLayout layout,
      TextView tvDesc,
      TextView tvName) {
    // 0 observable local fields are registered.
    super(_bindingComponent, _root, 0);
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.layout = layout;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  @NonNull
  public static FinanceItemSavingCanActiveProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the current default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemSavingCanActiveProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the view to root. False keeps it detached but uses root's layout
    // parameters.
    return ViewDataBinding.<FinanceItemSavingCanActiveProductBinding>inflateInternal(inflater, R.layout.finance_item_saving_can_active_product, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceItemSavingCanActiveProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemSavingCanActiveProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent.
    return ViewDataBinding.<FinanceItemSavingCanActiveProductBinding>inflateInternal(inflater, R.layout.finance_item_saving_can_active_product, null, false, component);
  }

  public static FinanceItemSavingCanActiveProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceItemSavingCanActiveProductBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for the root of a finance_item_saving_can_active_product hierarchy.
    return (FinanceItemSavingCanActiveProductBinding)bind(component, view, R.layout.finance_item_saving_can_active_product);
  }
}
