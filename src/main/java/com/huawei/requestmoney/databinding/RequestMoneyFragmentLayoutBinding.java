/*
 * Gives typed access to the request-money list page: an empty-history row, a RoundRecyclerView for
 * orders and the SmartRefreshLayout around it. The static inflate methods build the tree from
 * request_money_fragment_layout and return its binding. bind wraps an already inflated view, and
 * the overloads without a component pass DataBindingUtil's default one. RequestMoneyFragment
 * inflates it unattached, fills the list through its adapter and shows the empty row when no
 * orders came back.
 */
package com.huawei.requestmoney.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.requestmoney.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class RequestMoneyFragmentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llNoRequestMoneyHistory;

  @NonNull
  public final RoundRecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected RequestMoneyFragmentLayoutBinding(Object _bindingComponent, View _root,
      LinearLayout llNoRequestMoneyHistory,
      RoundRecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    // Zero local fields, so the base class observes nothing for this layout.
    super(_bindingComponent, _root, 0);
    this.llNoRequestMoneyHistory = llNoRequestMoneyHistory;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static RequestMoneyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestMoneyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root. With false, root only provides layout
    // params, which is how RequestMoneyFragment uses it.
    return ViewDataBinding.<RequestMoneyFragmentLayoutBinding>inflateInternal(inflater, R.layout.request_money_fragment_layout, root, attachToRoot, component);
  }

  @NonNull
  public static RequestMoneyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RequestMoneyFragmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent at all, so the root view gets no layout params from a container.
    return ViewDataBinding.<RequestMoneyFragmentLayoutBinding>inflateInternal(inflater, R.layout.request_money_fragment_layout, null, false, component);
  }

  public static RequestMoneyFragmentLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RequestMoneyFragmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the library builds, and the cast is right only for views
    // from this layout.
    return (RequestMoneyFragmentLayoutBinding)bind(component, view, R.layout.request_money_fragment_layout);
  }
}
