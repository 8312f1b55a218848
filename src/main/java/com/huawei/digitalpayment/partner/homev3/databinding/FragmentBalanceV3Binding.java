/*
 * Holds the four views of the balance panel as final fields for its fragment. The constructor
 * stores them unchecked, and getRoot returns the outer ConstraintLayout.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the balance panel; its fragment finds the views and builds it.
 */
public final class FragmentBalanceV3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivEye;

  @NonNull
  public final TextView tvBalanceDecimal;

  @NonNull
  public final TextView tvBalanceInteger;

  @NonNull
  public final TextView tvLabelBalance;

  /**
   * The three TextViews share one type, so swapping two arguments still compiles and puts a view
   * in the wrong field. Callers must pass them in exactly this order.
   */
  public FragmentBalanceV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivEye,
      @NonNull TextView tvBalanceDecimal,
      @NonNull TextView tvBalanceInteger,
      @NonNull TextView tvLabelBalance) {
    this.rootView = rootView;
    this.ivEye = ivEye;
    this.tvBalanceDecimal = tvBalanceDecimal;
    this.tvBalanceInteger = tvBalanceInteger;
    this.tvLabelBalance = tvLabelBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
