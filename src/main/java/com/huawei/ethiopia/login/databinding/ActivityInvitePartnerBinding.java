/*
 * Abstract data-binding holder for the invite-partner screen, holding a phone input and a next
 * button.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;

public abstract class ActivityInvitePartnerBinding extends ViewDataBinding {
  @NonNull
  public final CommonInputView cvInputPhone;

  @NonNull
  public final LoadingButton lbNext;

  /**
   * Unlike the other bindings here, the root comes first and the binding component last, so
   * subclasses must pass arguments in this order.
   */
  public ActivityInvitePartnerBinding(View _root, LoadingButton lbNext,
      CommonInputView cvInputPhone, Object _bindingComponent) {
    super(_bindingComponent, _root, 0);
    this.cvInputPhone = cvInputPhone;
    this.lbNext = lbNext;
  }
}
