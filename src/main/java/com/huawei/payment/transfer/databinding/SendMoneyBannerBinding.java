/*
 * Fulfils the ViewBinding interface without holding any view references or state of its own.
 */
package com.huawei.payment.transfer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class SendMoneyBannerBinding implements ViewBinding {
  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
