/*
 * Abstract data-binding holder for the terms-agreement screen: a ViewPager, a terms-of-service
 * checkbox and the btnActive LoadingButton, each set once by the Impl subclass.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.huawei.common.widget.LoadingButton;

public abstract class ActivityTermsAgreeBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnActive;

  @NonNull
  public final AppCompatCheckBox cbTermsOfService;

  @NonNull
  public final ViewPager viewpager;

  public ActivityTermsAgreeBinding(Object _bindingComponent, View _root,
      LoadingButton btnActive, AppCompatCheckBox cbTermsOfService, ViewPager viewpager) {
    // Zero observable fields are registered, so the base class sets up no change listeners.
    super(_bindingComponent, _root, 0);
    this.btnActive = btnActive;
    this.cbTermsOfService = cbTermsOfService;
    this.viewpager = viewpager;
  }
}
