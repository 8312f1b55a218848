/*
 * Gives typed access to the activity_register_customer layout, a LinearLayout root with an
 * EditText and a LoadingButton. Both inflate overloads inflate the layout and pass its root to
 * bind, which finds the two children by ID and throws if either is absent; the constructor itself
 * checks nothing.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.huawei.payment.allmodules.R;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityRegisterCustomerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final LoadingButton submitButton;

    public ActivityRegisterCustomerBinding(@NonNull LinearLayout rootView, @NonNull EditText inputEdit, @NonNull LoadingButton submitButton) {
        this.rootLayout = rootView;
        this.inputEdit = inputEdit;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }

  @NonNull
  public static ActivityRegisterCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so parent only supplies layout params, then adds the root to
   * parent itself when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static ActivityRegisterCustomerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_register_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterCustomerBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block to the throw below with id still holding the
    // failing ID, e.g. input_edit if the EditText is absent, in which case submit_button is never
    // searched.
    missingId: {
      id = R.id.input_edit;
      EditText inputEdit = ViewBindings.findChildViewById(rootView, id);
      if (inputEdit == null) {
        break missingId;
      }
      id = R.id.submit_button;
      LoadingButton submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; otherwise ClassCastException is
      // thrown instead of a binding.
      return new ActivityRegisterCustomerBinding((LinearLayout) rootView, inputEdit, submitButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
