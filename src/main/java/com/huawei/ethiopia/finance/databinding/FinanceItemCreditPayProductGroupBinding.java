/*
 * Exposes the title and list of a credit pay product group row, plus static ways to obtain one,
 * either by inflating finance_item_credit_pay_product_group or by attaching to a view already
 * inflated from it. Overloads without a component argument use the default binding component and
 * forward to their deprecated counterparts. Those counterparts pass the layout id to
 * ViewDataBinding so it can return the matching binding.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public abstract class FinanceItemCreditPayProductGroupBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RoundTextView tvTitle;

  protected FinanceItemCreditPayProductGroupBinding(Object _bindingComponent, View _root,
      RecyclerView recyclerView,
      RoundTextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FinanceItemCreditPayProductGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; when attachToRoot is true the new row is added to root,
    // and a non-null root also supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemCreditPayProductGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FinanceItemCreditPayProductGroupBinding>inflateInternal(inflater, R.layout.finance_item_credit_pay_product_group, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceItemCreditPayProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and forwards with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemCreditPayProductGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach, so the returned row gets no layout parameters from a parent and
    // stays detached.
    return ViewDataBinding.<FinanceItemCreditPayProductGroupBinding>inflateInternal(inflater, R.layout.finance_item_credit_pay_product_group, null, false, component);
  }

  public static FinanceItemCreditPayProductGroupBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceItemCreditPayProductGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view; the result is cast to this
    // type.
    return (FinanceItemCreditPayProductGroupBinding)bind(component, view, R.layout.finance_item_credit_pay_product_group);
  }
}
