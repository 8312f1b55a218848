/*
 * Holds the views of the balance, commission and annuity commission panel as final fields, so a
 * fragment can reach each one directly. The constructor only stores the references it is given and
 * does no lookup or check of its own. getRoot hands back the outer ConstraintLayout, which the
 * fragment returns as its view.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the balance, commission and annuity commission panel; its fragment finds the views and builds it.
 */
public final class FragmentBalanceCommissionV3Binding implements ViewBinding {
  /**
   * This field is public, so callers may read it directly or through getRoot; both give the same
   * object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout commissionLayout;

  @NonNull
  public final ImageView ivEye;

  /**
   * Each amount has an integer view and a decimal view. Nothing in this class sets their text;
   * that is left to the code that holds the binding.
   */
  @NonNull
  public final TextView tvAnnuityCommissionDecimal;

  @NonNull
  public final TextView tvAnnuityCommissionInteger;

  @NonNull
  public final TextView tvBalanceDecimal;

  @NonNull
  public final TextView tvBalanceInteger;

  @NonNull
  public final TextView tvCommissionDecimal;

  @NonNull
  public final TextView tvCommissionInteger;

  @NonNull
  public final TextView tvLabelAnnuityCommission;

  @NonNull
  public final TextView tvLabelBalance;

  @NonNull
  public final TextView tvLabelCommission;

  public FragmentBalanceCommissionV3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout commissionLayout,
      @NonNull ImageView ivEye,
      @NonNull TextView tvAnnuityCommissionDecimal,
      @NonNull TextView tvAnnuityCommissionInteger,
      @NonNull TextView tvBalanceDecimal,
      @NonNull TextView tvBalanceInteger,
      @NonNull TextView tvCommissionDecimal,
      @NonNull TextView tvCommissionInteger,
      @NonNull TextView tvLabelAnnuityCommission,
      @NonNull TextView tvLabelBalance,
      @NonNull TextView tvLabelCommission) {
    this.rootView = rootView;
    this.commissionLayout = commissionLayout;
    this.ivEye = ivEye;
    this.tvAnnuityCommissionDecimal = tvAnnuityCommissionDecimal;
    this.tvAnnuityCommissionInteger = tvAnnuityCommissionInteger;
    this.tvBalanceDecimal = tvBalanceDecimal;
    this.tvBalanceInteger = tvBalanceInteger;
    this.tvCommissionDecimal = tvCommissionDecimal;
    this.tvCommissionInteger = tvCommissionInteger;
    this.tvLabelAnnuityCommission = tvLabelAnnuityCommission;
    this.tvLabelBalance = tvLabelBalance;
    this.tvLabelCommission = tvLabelCommission;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
