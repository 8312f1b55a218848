/*
 * Holds the credit pay home screen's single ViewPager2, set once by a subclass; the 0 passed up
 * means no observable fields.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class FinanceActivityCreditPayHomeBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 viewPager;

  protected FinanceActivityCreditPayHomeBinding(Object _bindingComponent, View _root, ViewPager2 viewPager) {
    super(_bindingComponent, _root, 0);
    this.viewPager = viewPager;
  }
}
