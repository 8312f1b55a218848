/*
 * Binds a LinearLayout root holding one CustomerDetectView, and can build itself by inflating the
 * layout or from an existing view. inflate hands the inflated root to bind, which finds the child
 * by id and throws when it is absent.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.huawei.payment.allmodules.R;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.ui.registercustomer.view.CustomerDetectView;

public final class ActivityLiveCaptureBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CustomerDetectView detectView;

    public ActivityLiveCaptureBinding(@NonNull LinearLayout root,
            @NonNull CustomerDetectView detectView) {
        this.rootLayout = root;
        this.detectView = detectView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ActivityLiveCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCaptureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout is always inflated unattached. Attaching happens afterwards only when asked, and
    // then parent must not be null.
    View root = inflater.inflate(R.layout.activity_live_capture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCaptureBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup fails, breaking out of the block leaves id set to the missing view's resource
    // for the error message.
    missingId: {
      id = R.id.detect_view;
      CustomerDetectView detectView = ViewBindings.findChildViewById(rootView, id);
      if (detectView == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or the cast throws ClassCastException.
      return new ActivityLiveCaptureBinding((LinearLayout) rootView, detectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
