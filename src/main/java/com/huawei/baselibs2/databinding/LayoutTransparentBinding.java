/*
 * Inflates the transparent layout and wraps its ConstraintLayout root as a ViewBinding.
 */
package com.huawei.baselibs2.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.baselibs2.R;

public final class LayoutTransparentBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout root;

  public LayoutTransparentBinding(@NonNull ConstraintLayout root) {
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static LayoutTransparentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false returns the inflated root detached, without layout
    // params from a parent.
    View root = inflater.inflate(R.layout.layout_transparent, null, false);
    if (root == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root view is not a ConstraintLayout.
    return new LayoutTransparentBinding((ConstraintLayout) root);
  }
}
