/*
 * Implements ViewBinding without fields; its getRoot returns null rather than a root view.
 */
package com.huawei.baselibs2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DialogSelectBinding implements ViewBinding {

  @NonNull
  @Override
  public View getRoot() {
    return null;
  }
}
