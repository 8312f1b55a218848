/*
 * Base binding for the blank home layout, exposing a title bar, its title text, a search icon and
 * a status bar spacer view. The constructor passes zero to ViewDataBinding as the number of
 * observed local fields, because this layout watches none. The concrete subclass maps the views
 * and hands them in.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentHomeBlankV3Binding extends ViewDataBinding {
  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final View statusBarView;

  /**
   * Constructor with required views
   * <p>
   * Called internally by the data binding framework.
   */
  public FragmentHomeBlankV3Binding(Object _bindingComponent, View _root,
      ImageView ivSearch, ConstraintLayout titleBar, AppCompatTextView titleText, View viewStatusBar) {
    super(_bindingComponent, _root, 0);
    this.searchIcon = ivSearch;
    this.titleBar = titleBar;
    this.titleText = titleText;
    this.statusBarView = viewStatusBar;
  }
}
