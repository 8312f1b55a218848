/*
 * Binds an organization identity step with front and back LinearLayout sections and a
 * LoadingButton to continue, under a LinearLayout root returned by getRoot.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class FragmentOrganizationIdInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llFront;

  @NonNull
  public final LoadingButton btnNext;

  @NonNull
  public final LinearLayout llBack;

  /**
   * llFront and llBack are both LinearLayout and sit apart in the argument list with btnNext
   * between them, so keep that order when calling.
   */
  public FragmentOrganizationIdInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llFront, @NonNull LoadingButton btnNext, @NonNull LinearLayout llBack) {
    this.rootView = rootView;
    this.llFront = llFront;
    this.btnNext = btnNext;
    this.llBack = llBack;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
