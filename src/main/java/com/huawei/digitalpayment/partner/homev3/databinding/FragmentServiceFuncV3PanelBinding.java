/*
 * Abstract binding for the service function panel, exposing a RecyclerView of functions, a title
 * bar binding from an included layout, and a status bar spacer view. It declares one observed
 * local field to ViewDataBinding.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentServiceFuncV3PanelBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView funcList;

  @NonNull
  public final Homev6HomeTitleBarBinding titleBarBinding;

  @NonNull
  public final View statusBarView;

  /**
   * Constructor with required views
   * <p>
   * Called internally by the data binding framework.
   */
  public FragmentServiceFuncV3PanelBinding(Object _bindingComponent, View _root,
      RecyclerView funcList, Homev6HomeTitleBarBinding titleBar, View viewStatusBar
      ) {
    super(_bindingComponent, _root, 1);
    this.funcList = funcList;
    this.titleBarBinding = titleBar;
    this.statusBarView = viewStatusBar;
  }
}
