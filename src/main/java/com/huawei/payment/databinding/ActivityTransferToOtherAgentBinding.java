/*
 * Binds a screen for transferring to another agent: an EditText for the agent id and a
 * LoadingButton to confirm, under a ConstraintLayout root that getRoot returns.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityTransferToOtherAgentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText etAgentId;

  @NonNull
  public final LoadingButton btnConfirm;

  /**
   * Each view is stored once in a final field; the arguments must come from the same inflated
   * layout.
   */
  public ActivityTransferToOtherAgentBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAgentId, @NonNull LoadingButton btnConfirm) {
    this.rootView = rootView;
    this.etAgentId = etAgentId;
    this.btnConfirm = btnConfirm;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
