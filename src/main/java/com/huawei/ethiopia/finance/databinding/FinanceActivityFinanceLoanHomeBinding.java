/*
 * Gives typed access to the loan home screen's pager and to its two tab entries, each made of an
 * icon, a text and a LinearLayout. The static inflate methods hand the layout id
 * finance_activity_finance_loan_home and the default DataBindingComponent to the base class, which
 * inflates the layout and returns its binding. bind does the same for a view that is already
 * inflated. All seven fields are final and come in through the protected constructor.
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
 * Binding of the loan home: the pager of the apply and my-loans pages and the tab bar under it.
 */
public abstract class FinanceActivityFinanceLoanHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivApplyLoan;

  @NonNull
  public final ImageView ivMyTelebirrMela;

  @NonNull
  public final LinearLayout llApplyLoan;

  @NonNull
  public final LinearLayout llMyTelebirrMela;

  @NonNull
  public final TextView tvApplyLoan;

  @NonNull
  public final TextView tvMyTelebirrMela;

  @NonNull
  public final ViewPager2 viewPager;

  protected FinanceActivityFinanceLoanHomeBinding(Object _bindingComponent, View _root, ImageView ivApplyLoan, ImageView ivMyTelebirrMela, LinearLayout llApplyLoan, LinearLayout llMyTelebirrMela, TextView tvApplyLoan, TextView tvMyTelebirrMela, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.ivApplyLoan = ivApplyLoan;
    this.ivMyTelebirrMela = ivMyTelebirrMela;
    this.llApplyLoan = llApplyLoan;
    this.llMyTelebirrMela = llMyTelebirrMela;
    this.tvApplyLoan = tvApplyLoan;
    this.tvMyTelebirrMela = tvMyTelebirrMela;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FinanceActivityFinanceLoanHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // root may be null, and attachToRoot decides whether the inflated view is added to it.
    return ViewDataBinding.<FinanceActivityFinanceLoanHomeBinding>inflateInternal(inflater, R.layout.finance_activity_finance_loan_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FinanceActivityFinanceLoanHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is returned detached.
    return ViewDataBinding.<FinanceActivityFinanceLoanHomeBinding>inflateInternal(inflater, R.layout.finance_activity_finance_loan_home, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FinanceActivityFinanceLoanHomeBinding bind(@NonNull View view) {
    // Calls the base class bind with the default component and this layout id, then casts the
    // result to this type.
    return (FinanceActivityFinanceLoanHomeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.finance_activity_finance_loan_home);
  }
}
