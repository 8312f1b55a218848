/*
 * Gives typed access to the four views of finance_item_my_fixed_time_saving_detail through the
 * Android data binding library: three TextViews and a RoundTextView. No container field is kept,
 * so the root view is reached through the inherited getRoot. Inflate creates the hierarchy and
 * bind wraps an existing one, both keyed on the same layout id, and overloads without a component
 * take DataBindingUtil.getDefaultComponent.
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

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public abstract class FinanceItemMyFixedTimeSavingDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDepositAmountValue;

  /**
   * Declared as RoundTextView rather than TextView like the other three fields.
   */
  @NonNull
  public final RoundTextView tvExpireTime;

  @NonNull
  public final TextView tvInterestRateValue;

  @NonNull
  public final TextView tvTotalGainsValue;

  /**
   * Parameters follow alphabetical field order. The mixed types catch some swaps at compile time,
   * but not a swap between two TextViews.
   */
  protected FinanceItemMyFixedTimeSavingDetailBinding(Object _bindingComponent, View _root,
      TextView tvDepositAmountValue,
      RoundTextView tvExpireTime,
      TextView tvInterestRateValue,
      TextView tvTotalGainsValue) {
    // 0 local fields: no observable variables are tracked.
    super(_bindingComponent, _root, 0);
    this.tvDepositAmountValue = tvDepositAmountValue;
    this.tvExpireTime = tvExpireTime;
    this.tvInterestRateValue = tvInterestRateValue;
    this.tvTotalGainsValue = tvTotalGainsValue;
  }

  @NonNull
  public static FinanceItemMyFixedTimeSavingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Takes the component currently registered as default, possibly null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemMyFixedTimeSavingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FinanceItemMyFixedTimeSavingDetailBinding>inflateInternal(inflater, R.layout.finance_item_my_fixed_time_saving_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FinanceItemMyFixedTimeSavingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FinanceItemMyFixedTimeSavingDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates detached, with no parent layout parameters.
    return ViewDataBinding.<FinanceItemMyFixedTimeSavingDetailBinding>inflateInternal(inflater, R.layout.finance_item_my_fixed_time_saving_detail, null, false, component);
  }

  public static FinanceItemMyFixedTimeSavingDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FinanceItemMyFixedTimeSavingDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires view to be the root of this layout.
    return (FinanceItemMyFixedTimeSavingDetailBinding)bind(component, view, R.layout.finance_item_my_fixed_time_saving_detail);
  }
}
