/*
 * Holds the views of a panel with two commission rows, numbered 1 and 2, along with the eye icon
 * and an inner ConstraintLayout. Each row has a label, an integer view and a decimal view. The
 * constructor only stores the views, and getRoot returns the outer ConstraintLayout.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the two-commission panel; its fragment finds the views and builds it.
 */
public final class FragmentCommissionsV3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commissionLayout;

  @NonNull
  public final ImageView ivEye;

  /**
   * The two rows are told apart only by the 1 or 2 suffix, so a row's label, integer and decimal
   * views must all carry the same suffix.
   */
  @NonNull
  public final TextView tvCommissionDecimal1;

  @NonNull
  public final TextView tvCommissionDecimal2;

  @NonNull
  public final TextView tvCommissionInteger1;

  @NonNull
  public final TextView tvCommissionInteger2;

  @NonNull
  public final TextView tvLabelCommission1;

  @NonNull
  public final TextView tvLabelCommission2;

  /**
   * The six TextViews come in a row of the same type: both decimal views, then both integer views,
   * then both labels. A swapped argument compiles and shows a value in the wrong place.
   */
  public FragmentCommissionsV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commissionLayout,
      @NonNull ImageView ivEye,
      @NonNull TextView tvCommissionDecimal1,
      @NonNull TextView tvCommissionDecimal2,
      @NonNull TextView tvCommissionInteger1,
      @NonNull TextView tvCommissionInteger2,
      @NonNull TextView tvLabelCommission1,
      @NonNull TextView tvLabelCommission2) {
    this.rootView = rootView;
    this.commissionLayout = commissionLayout;
    this.ivEye = ivEye;
    this.tvCommissionDecimal1 = tvCommissionDecimal1;
    this.tvCommissionDecimal2 = tvCommissionDecimal2;
    this.tvCommissionInteger1 = tvCommissionInteger1;
    this.tvCommissionInteger2 = tvCommissionInteger2;
    this.tvLabelCommission1 = tvLabelCommission1;
    this.tvLabelCommission2 = tvLabelCommission2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
