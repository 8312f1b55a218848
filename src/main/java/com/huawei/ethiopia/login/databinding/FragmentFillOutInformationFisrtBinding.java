/*
 * View binding for the first fill-out-information fragment layout. inflate builds the layout from
 * its resource and hands the root to bind. bind looks up four required children by id and builds
 * the binding around them. A failed lookup stops at the first missing view and throws with that
 * view's resource name, so a partly built binding is never returned.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.huawei.ethiopia.login.R;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;

public final class FragmentFillOutInformationFisrtBinding implements ViewBinding {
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

  public FragmentFillOutInformationFisrtBinding(@NonNull ConstraintLayout rootView,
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
    return rootView;
  }

  @NonNull
  public static FragmentFillOutInformationFisrtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillOutInformationFisrtBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent with false gives the root layout params from that parent without adding
    // the view yet.
    View root = inflater.inflate(R.layout.fragment_fill_out_information_fisrt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillOutInformationFisrtBinding bind(@NonNull View rootView) {
    int id;
    // Each step records the id before searching, so after a break, id names exactly the view that
    // was absent.
    missingId: {
      id = R.id.cv_input_first;
      // findChildViewById searches the root's descendants for the id and yields null when none is
      // found.
      CommonInputView cvInputFirst = ViewBindings.findChildViewById(rootView, id);
      if (cvInputFirst == null) {
        break missingId;
      }
      id = R.id.cv_input_second;
      CommonInputView cvInputSecond = ViewBindings.findChildViewById(rootView, id);
      if (cvInputSecond == null) {
        break missingId;
      }
      id = R.id.cv_second;
      CommonInputView cvSecond = ViewBindings.findChildViewById(rootView, id);
      if (cvSecond == null) {
        break missingId;
      }
      id = R.id.next_button;
      LoadingButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the root is cast here, so bind needs a
      // ConstraintLayout root.
      return new FragmentFillOutInformationFisrtBinding((ConstraintLayout) rootView, cvInputFirst, cvInputSecond, cvSecond, nextButton);
    }
    // For example, if cv_second is absent, id holds R.id.cv_second and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
