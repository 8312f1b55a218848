/*
 * Holds a linear root layout and its content frame, both supplied by the caller, and returns that
 * linear layout as the root to ViewBinding callers.
 */
package com.huawei.baselibs2.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ActivityBaseTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Stores both views as given, without inflating, looking up or checking them.
   */
  public ActivityBaseTitleBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout contentFrame) {
    this.rootLayout = rootView;
    this.contentFrame = contentFrame;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootLayout;
  }

}
