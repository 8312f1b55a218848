/*
 * Exposes the finance service screen's bank header parts, second tab and pager as final fields
 * filled by the protected constructor. Callers get an instance through inflate, which hands the
 * layout finance_activity_finance_service_config and the default DataBindingComponent to the base
 * class. They can also use bind for a view already built from that layout.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import com.huawei.ethiopia.finance.R;

/**
 * Binding of the finance service screen: the bank header (icon and name), the second tab and the pager of service pages.
 */
public abstract class FinanceActivityFinanceServiceConfigBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bankHeader;

  @NonNull
  public final ImageView ivBankIcon;

  @NonNull
  public final TextView secondTab;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final ViewPager2 viewPager;

  protected FinanceActivityFinanceServiceConfigBinding(Object _bindingComponent, View _root, LinearLayout bankHeader, ImageView ivBankIcon, TextView secondTab, TextView tvBankName, ViewPager2 viewPager) {
    // The 0 tells the base class that no observable fields need listeners.
    super(_bindingComponent, _root, 0);
    this.bankHeader = bankHeader;
    this.ivBankIcon = ivBankIcon;
    this.secondTab = secondTab;
    this.tvBankName = tvBankName;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FinanceActivityFinanceServiceConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<FinanceActivityFinanceServiceConfigBinding>inflateInternal(inflater, R.layout.finance_activity_finance_service_config, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FinanceActivityFinanceServiceConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and false, so the returned root is not attached to anything.
    return ViewDataBinding.<FinanceActivityFinanceServiceConfigBinding>inflateInternal(inflater, R.layout.finance_activity_finance_service_config, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FinanceActivityFinanceServiceConfigBinding bind(@NonNull View view) {
    // Looks up the binding for the view through the base class with this layout id and casts it to
    // this type.
    return (FinanceActivityFinanceServiceConfigBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.finance_activity_finance_service_config);
  }
}
