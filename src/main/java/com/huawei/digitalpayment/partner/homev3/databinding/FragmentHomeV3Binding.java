/*
 * Abstract binding for the main home layout. It holds header and footer sub-bindings from included
 * layouts, one HFRecyclerView list, a SmartRefreshLayout and a status bar view. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with fragment_home_v3, which creates the
 * concrete binding. The overloads without a component use DataBindingUtil's default component. Two
 * observed local fields are declared to the parent, for the header and the footer.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.huawei.digitalpayment.partner.homev3.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentHomeV3Binding extends ViewDataBinding {
  public static final int DEFAULT_VALUE = 0;

  @NonNull
  public final HomeHomeFooterBinding footerBinding;

  @NonNull
  public final Homev5HomeHeaderBinding headerBinding;

  @NonNull
  public final HFRecyclerView homeRecycler;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarView;

  /**
   * Constructor with required views
   * <p>
   * Called internally by the data binding framework.
   */
  public FragmentHomeV3Binding(Object _bindingComponent, View _root,
      HomeHomeFooterBinding footerLayout, Homev5HomeHeaderBinding headerLayout,
      HFRecyclerView homeRecycler, SmartRefreshLayout srlLayout, View viewStatusBar) {
    // The count 2 reserves local field ids 0 and 1, which the subclass's onFieldChange routes to
    // its header and footer handlers.
    super(_bindingComponent, _root, 2);
    this.footerBinding = footerLayout;
    this.headerBinding = headerLayout;
    this.homeRecycler = homeRecycler;
    this.refreshLayout = srlLayout;
    this.statusBarView = viewStatusBar;
  }

  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default binding component from DataBindingUtil so that callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeV3Binding>inflateInternal(inflater, R.layout.fragment_home_v3, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a view
    // tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeV3Binding>inflateInternal(inflater, R.layout.fragment_home_v3, null, false, component);
  }

}
