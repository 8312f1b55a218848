/*
 * Gives typed access to the six text views of the finance_item_saving_product_balance layout,
 * which form three label and value pairs: deposit amount, interest rate and total gains. The class
 * is abstract and its constructor protected, so callers get an instance from inflate, which builds
 * a new view tree from the layout, or from bind, which wraps a tree already built from it. The
 * shorter overloads pass the default binding component on to the longer ones, and those hand the
 * layout id to ViewDataBinding.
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

import com.huawei.ethiopia.finance.R;

public abstract class FinanceItemSavingProductBalanceBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDepositAmount;

  @NonNull
  public final TextView tvDepositAmountValue;

  @NonNull
  public final TextView tvInterestRate;

  @NonNull
  public final TextView tvInterestRateValue;

  @NonNull
  public final TextView tvTotalGains;

  @NonNull
  public final TextView tvTotalGainsValue;

  protected FinanceItemSavingProductBalanceBinding(Object _bindingComponent, View _root,
      TextView tvDepositAmount,
      TextView tvDepositAmountValue,
      TextView tvInterestRate,
      TextView tvInterestRateValue,
      TextView tvTotalGains,
      TextView tvTotalGainsValue) {
    // The 0 tells ViewDataBinding that this binding tracks no observable fields, so nothing
    // re-renders on its own and callers set each text directly.
    super(_bindingComponent, _root, 0);
    this.tvDepositAmount = tvDepositAmount;
    this.tvDepositAmountValue = tvDepositAmountValue;
    this.tvInterestRate = tvInterestRate;
    this.tvInterestRateValue = tvInterestRateValue;
    this.tvTotalGains = tvTotalGains;
    this.tvTotalGainsValue = tvTotalGainsValue;
  }

  @NonNull
  public static FinanceItemSavingProductBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout params and the caller adds the view
    // itself; with true, the new view is added to root at once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemSavingProductBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FinanceItemSavingProductBalanceBinding>inflateInternal(inflater, R.layout.finance_item_saving_product_balance, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceItemSavingProductBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemSavingProductBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout params from the XML stay unresolved until the view
    // is added to a container.
    return ViewDataBinding.<FinanceItemSavingProductBalanceBinding>inflateInternal(inflater, R.layout.finance_item_saving_product_balance, null, false, component);
  }

  public static FinanceItemSavingProductBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceItemSavingProductBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to come from finance_item_saving_product_balance; the binding that the
    // library finds for it is cast to this type.
    return (FinanceItemSavingProductBalanceBinding)bind(component, view, R.layout.finance_item_saving_product_balance);
  }
}
