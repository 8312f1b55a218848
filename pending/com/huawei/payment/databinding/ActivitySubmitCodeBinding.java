/*
 * Turns the activity_submit_code layout into typed view references: inflate builds the view tree
 * and hands its root to bind, which looks up six child views by id and passes them with the root
 * to the constructor. bind throws at the first id it cannot find, so no instance is ever built
 * with a missing view.
 */
package com.huawei.payment.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.huawei.payment.R;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.viewlibs.view.SafeKeyBoardEditText;

/**
 * View binding for the code submission screen: a code input, phone and timer labels, and resend
 * and submit buttons. All of them are set once in the constructor.
 */
public final class ActivitySubmitCodeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnResend;

  @NonNull
  public final SafeKeyBoardEditText etCode;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final LoadingButton btnSubmit;

  public ActivitySubmitCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnResend,
      @NonNull SafeKeyBoardEditText etCode, @NonNull TextView tvPhone, @NonNull TextView tvTimer,
      @NonNull TextView tvHint, @NonNull LoadingButton btnSubmit) {
    this.rootView = rootView;
    this.btnResend = btnResend;
    this.etCode = etCode;
    this.tvPhone = tvPhone;
    this.tvTimer = tvTimer;
    this.tvHint = tvHint;
    this.btnSubmit = btnSubmit;
  }

  /**
   * Returns the ConstraintLayout passed as rootView.
   */
  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached; when attachToParent is true the root is added below with
    // addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_submit_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitCodeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    missingId: {
      id = R.id.btn_resend;
      // Lookups run in this order and the first null breaks out, so if et_code and tv_timer are
      // both absent only et_code is reported.
      Button btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }
      id = R.id.et_code;
      SafeKeyBoardEditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }
      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }
      id = R.id.tv_timer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }
      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }
      id = R.id.btn_submit;
      LoadingButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // here even though every child was found.
      return new ActivitySubmitCodeBinding((ConstraintLayout) rootView, btnResend, etCode, tvPhone, tvTimer, tvHint, btnSubmit);
    }
    // getResourceName turns the failed numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
