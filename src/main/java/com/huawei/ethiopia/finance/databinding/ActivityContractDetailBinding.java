/*
 * Holds typed references to the confirm button, list and amount and currency text views of the
 * activity_contract_detail layout, so callers reach them without view lookups. Every inflate or
 * bind method passes that layout resource and a binding component to ViewDataBinding, which builds
 * or attaches the view tree and returns this type. The overloads without a component argument
 * supply DataBindingUtil's default component and then delegate to the deprecated overload that
 * takes it explicitly.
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
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;
import com.huawei.ethiopia.finance.R;

public abstract class ActivityContractDetailBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton lbConfirm;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvCurrency;

  /**
   * Protected, so instances are created only through ViewDataBinding by a subclass. The 0 passed
   * to super is the count of observed local fields, so nothing in this layout is watched for data
   * changes.
   */
  protected ActivityContractDetailBinding(Object _bindingComponent, View _root,
      LoadingButton lbConfirm,
      RecyclerView rvList,
      TextView tvAmountValue,
      TextView tvCurrency) {
    super(_bindingComponent, _root, 0);
    this.lbConfirm = lbConfirm;
    this.rvList = rvList;
    this.tvAmountValue = tvAmountValue;
    this.tvCurrency = tvCurrency;
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContractDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is not attached anywhere, so
    // the caller must place binding.getRoot() itself, for example with setContentView.
    return ViewDataBinding.<ActivityContractDetailBinding>inflateInternal(inflater, R.layout.activity_contract_detail, null, false, component);
  }

  public static ActivityContractDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContractDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_contract_detail instead of inflating a new one,
    // and the cast narrows the general result to this type.
    return (ActivityContractDetailBinding)bind(component, view, R.layout.activity_contract_detail);
  }
}
