/*
 * Binds a withdrawal screen: a back icon, a title, an amount input, a toolbar and a nested
 * LayoutBankCardBinding for the bank card section. The constructor stores each of these, and
 * getRoot returns the outer LinearLayout.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.widget.InputItemEditText;

public final class ActivityWithdrawBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final InputItemEditText inputAmount;

  /**
   * A nested binding rather than a view, so the bank card section is reached as a binding of its
   * own through this field.
   */
  @NonNull
  public final LayoutBankCardBinding bankCardLayout;

  @NonNull
  public final Toolbar toolbar;

  public ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView tvTitle, @NonNull InputItemEditText inputAmount,
      @NonNull LayoutBankCardBinding bankCardLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
    this.inputAmount = inputAmount;
    this.bankCardLayout = bankCardLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
