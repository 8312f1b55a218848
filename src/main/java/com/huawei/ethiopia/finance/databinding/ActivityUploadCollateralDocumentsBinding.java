/*
 * Abstract binding base exposing six non-null views, namely a LoadingButton, two ImageViews, two
 * LinearLayouts and a RecyclerView, each fixed by its single constructor.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.LoadingButton;

public abstract class ActivityUploadCollateralDocumentsBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btnSubmit;

  @NonNull
  public final ImageView ivPlcCheck;

  @NonNull
  public final ImageView ivSoleCheck;

  @NonNull
  public final LinearLayout llPlc;

  @NonNull
  public final LinearLayout llSole;

  @NonNull
  public final RecyclerView rvList;

  /**
   * The parameters put plc before sole for both the check icons and the layouts, and subclasses
   * must keep this order.
   */
  public ActivityUploadCollateralDocumentsBinding(Object _bindingComponent, View _root,
      LoadingButton btnSubmit, ImageView ivPlcCheck, ImageView ivSoleCheck,
      LinearLayout llPlc, LinearLayout llSole, RecyclerView rvList) {
    // A count of 0 local fields means nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.btnSubmit = btnSubmit;
    this.ivPlcCheck = ivPlcCheck;
    this.ivSoleCheck = ivSoleCheck;
    this.llPlc = llPlc;
    this.llSole = llSole;
    this.rvList = rvList;
  }

}
