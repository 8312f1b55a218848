/*
 * Holds the twelve views of the activity_login_first layout as final fields and offers static
 * inflate and bind entry points. Each entry point either inflates that layout or wraps a view that
 * is already inflated. All of them end in ViewDataBinding's shared inflate or bind path, with a
 * binding component that is the default one unless the caller passes another. The class is
 * abstract, so the object returned is always a subclass.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.login.R;

public abstract class ActivityLoginFirstBinding extends ViewDataBinding {
  @NonNull
  public final com.huawei.common.widget.LoadingButton btnNext;

  @NonNull
  public final androidx.appcompat.widget.AppCompatCheckBox cbTermsOfService;

  @NonNull
  public final com.huawei.ethiopia.login.widget.PhoneEditText etShortCode;

  @NonNull
  public final com.huawei.ethiopia.login.widget.PhoneEditText etUserId;

  @NonNull
  public final android.widget.ImageView ivLanguage;

  @NonNull
  public final android.widget.TextView tvCopyright;

  @NonNull
  public final android.widget.TextView tvCreateNewAccount;

  @NonNull
  public final android.widget.TextView tvLanguage;

  @NonNull
  public final android.widget.TextView tvOffince;

  /**
   * tvPhoneTips is a MarqueeTextView, which only starts scrolling after a screen calls its
   * startScroll.
   */
  @NonNull
  public final com.huawei.ethiopia.login.widget.MarqueeTextView tvPhoneTips;

  @NonNull
  public final android.widget.TextView tvShortCodeTips;

  @NonNull
  public final android.widget.TextView tvUserIdTips;

  protected ActivityLoginFirstBinding(Object _bindingComponent, View _root,
      com.huawei.common.widget.LoadingButton btnNext,
      androidx.appcompat.widget.AppCompatCheckBox cbTermsOfService,
      com.huawei.ethiopia.login.widget.PhoneEditText etShortCode,
      com.huawei.ethiopia.login.widget.PhoneEditText etUserId,
      android.widget.ImageView ivLanguage,
      android.widget.TextView tvCopyright,
      android.widget.TextView tvCreateNewAccount,
      android.widget.TextView tvLanguage,
      android.widget.TextView tvOffince,
      com.huawei.ethiopia.login.widget.MarqueeTextView tvPhoneTips,
      android.widget.TextView tvShortCodeTips,
      android.widget.TextView tvUserIdTips) {
    // The last argument is the count of observable fields this binding tracks; with zero, it
    // registers no field listeners.
    super(_bindingComponent, _root, 0);
    this.btnNext = btnNext;
    this.cbTermsOfService = cbTermsOfService;
    this.etShortCode = etShortCode;
    this.etUserId = etUserId;
    this.ivLanguage = ivLanguage;
    this.tvCopyright = tvCopyright;
    this.tvCreateNewAccount = tvCreateNewAccount;
    this.tvLanguage = tvLanguage;
    this.tvOffince = tvOffince;
    this.tvPhoneTips = tvPhoneTips;
    this.tvShortCodeTips = tvShortCodeTips;
    this.tvUserIdTips = tvUserIdTips;
  }

  @NonNull
  public static ActivityLoginFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent last stored, or
    // null if nothing was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_login_first into root, attaching it only when
    // attachToRoot is true, and binds the result.
    return ViewDataBinding.<ActivityLoginFirstBinding>inflateInternal(inflater, R.layout.activity_login_first, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginFirstBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and no attaching, the layout's own root layout params are not applied until
    // the caller adds the view to a parent.
    return ViewDataBinding.<ActivityLoginFirstBinding>inflateInternal(inflater, R.layout.activity_login_first, null, false, component);
  }

  public static ActivityLoginFirstBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginFirstBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login_first layout; the cast expects the
    // bind path to return this class for that layout id.
    return (ActivityLoginFirstBinding)bind(component, view, R.layout.activity_login_first);
  }
}
