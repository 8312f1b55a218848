/*
 * Implements the ViewBinding root accessor with no view fields; getRoot returns null.
 */
package com.huawei.ethiopia.offince.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ItemFuelCouponBinding implements ViewBinding {

  @Override
  @NonNull
  public final View getRoot() {
    return null;
  }
}
