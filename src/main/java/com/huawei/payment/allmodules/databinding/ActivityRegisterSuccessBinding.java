/*
 * Gives typed access to the activity_register_success layout, whose root is a ConstraintLayout.
 * Both inflate overloads inflate that layout and pass its root to bind, which finds four children
 * by ID in turn and throws naming the first one absent; the constructor stores the views without
 * checking them, and getRoot returns the root.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.huawei.payment.allmodules.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * Holds the registration success screen: two loading buttons and two text views (firstButton is
 * btn_ok, secondButton lb_cash_in, firstText tv_description, secondText tv_status).
 */
public final class ActivityRegisterSuccessBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final LoadingButton firstButton;
    @NonNull
    public final LoadingButton secondButton;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    public ActivityRegisterSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton firstButton, @NonNull LoadingButton secondButton, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootLayout = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, only supplies layout params because the inflater is told not to attach;
   * addView then attaches the root when attachToParent is true, which needs parent to be non-null.
   */
  @NonNull
  public static ActivityRegisterSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterSuccessBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here to the throw with id left at the failing ID, so if both
    // tv_description and tv_status are absent the message names tv_description.
    missingId: {
      id = R.id.btn_ok;
      LoadingButton firstButton = ViewBindings.findChildViewById(rootView, id);
      if (firstButton == null) {
        break missingId;
      }
      id = R.id.lb_cash_in;
      LoadingButton secondButton = ViewBindings.findChildViewById(rootView, id);
      if (secondButton == null) {
        break missingId;
      }
      id = R.id.tv_description;
      TextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }
      id = R.id.tv_status;
      TextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      // Both pairs share a type, so firstButton and secondButton, and firstText and secondText,
      // must keep this order; a swap compiles but binds the wrong views. The cast needs the root
      // to be a ConstraintLayout.
      return new ActivityRegisterSuccessBinding((ConstraintLayout) rootView, firstButton, secondButton, firstText, secondText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
