/*
 * View binding for the last fill-out-information step that only holds its root and four views. It
 * has no inflate or bind helper, so callers must find the views themselves and build it through
 * the constructor.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;

public final class FragmentFillOutInformationLastStepBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CommonInputView cvInputFirst;

  @NonNull
  public final CommonInputView cvInputSecond;

  @NonNull
  public final CommonInputView cvSecond;

  @NonNull
  public final LoadingButton nextButton;

  public FragmentFillOutInformationLastStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonInputView cvInputFirst, @NonNull CommonInputView cvInputSecond,
      @NonNull CommonInputView cvSecond, @NonNull LoadingButton nextButton) {
    this.rootView = rootView;
    this.cvInputFirst = cvInputFirst;
    this.cvInputSecond = cvInputSecond;
    this.cvSecond = cvSecond;
    this.nextButton = nextButton;
  }

  @Override
  @NonNull
  public final View getRoot() {
    // Returns the ConstraintLayout given to the constructor as the binding's root.
    return rootView;
  }
}
