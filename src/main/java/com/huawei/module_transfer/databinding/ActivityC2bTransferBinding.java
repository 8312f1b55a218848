/*
 * Abstract binding for the c2b transfer screen with final, non-null references to ten views. They
 * are the empty-contact, invalid and transfer containers, the amount input, the avatar, the add
 * and next buttons, and the phone, remove and username texts. The constructor only stores what a
 * subclass passes and registers no observable fields.
 */
package com.huawei.module_transfer.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundTextView;

public abstract class ActivityC2bTransferBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContactEmpty;

  @NonNull
  public final RoundConstraintLayout clInvalid;

  @NonNull
  public final ConstraintLayout clTransfer;

  @NonNull
  public final CommonInputView inputAmount;

  @NonNull
  public final RoundImageView ivAvatar;

  @NonNull
  public final LoadingButton addButton;

  @NonNull
  public final LoadingButton nextButton;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final RoundTextView tvRemove;

  @NonNull
  public final TextView tvUsername;

  /**
   * Several parameters share a type (two ConstraintLayout, two LoadingButton, two TextView), so
   * swapping arguments in a subclass call would still compile but bind the wrong views.
   */
  public ActivityC2bTransferBinding(Object _bindingComponent, View _root,
      ConstraintLayout clContactEmpty, RoundConstraintLayout clInvalid, ConstraintLayout clTransfer,
      CommonInputView inputAmount, RoundImageView ivAvatar, LoadingButton addButton,
      LoadingButton nextButton, TextView tvPhone, RoundTextView tvRemove, TextView tvUsername) {
    // The 0 tells ViewDataBinding there are no observable local fields to track.
    super(_bindingComponent, _root, 0);
    this.clContactEmpty = clContactEmpty;
    this.clInvalid = clInvalid;
    this.clTransfer = clTransfer;
    this.inputAmount = inputAmount;
    this.ivAvatar = ivAvatar;
    this.addButton = addButton;
    this.nextButton = nextButton;
    this.tvPhone = tvPhone;
    this.tvRemove = tvRemove;
    this.tvUsername = tvUsername;
  }
}
