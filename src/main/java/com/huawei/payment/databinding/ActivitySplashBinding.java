/*
 * Declares the abstract data binding base for a splash screen, exposing a skip button, a splash
 * image and the root RelativeLayout as final fields.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final RelativeLayout rootLayout;

  public ActivitySplashBinding(Object _bindingComponent, View _root,
      TextView btnSkip, ImageView ivSplash, RelativeLayout rootLayout) {
    // The trailing 0 is the number of observable local fields handed to ViewDataBinding, so this
    // binding watches no observable objects.
    super(_bindingComponent, _root, 0);
    this.btnSkip = btnSkip;
    this.ivSplash = ivSplash;
    this.rootLayout = rootLayout;
  }
}
