/*
 * Concrete binding for the create-new-account layout. The static table maps each view id to a slot
 * in the array that mapBindings fills from the inflated tree. The constructor casts those slots
 * into the base-class fields and then marks everything dirty. No variables or observable fields
 * are bound, so executeBindings only clears the dirty flag.
 */
package com.huawei.ethiopia.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.login.R;

public class ActivityCreateNewAccountBindingImpl extends ActivityCreateNewAccountBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Slot 0 is kept for the ConstraintLayout root, so the id slots run from 1 to 8.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tips_layout, 1);
    sViewsWithIds.put(R.id.identity_verification_tip, 2);
    sViewsWithIds.put(R.id.tv_phone_number, 3);
    sViewsWithIds.put(R.id.cv_phone_number, 4);
    sViewsWithIds.put(R.id.tv_otp, 5);
    // The view with this id, from slot 6, is the one stored in the cvOtp field.
    sViewsWithIds.put(R.id.et_tp_enter, 6);
    sViewsWithIds.put(R.id.btn_get_code, 7);
    sViewsWithIds.put(R.id.lb_next, 8);
  }

  public ActivityCreateNewAccountBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // The array size of 9 covers the root in slot 0 plus the eight mapped ids.
    this(bindingComponent,root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private ActivityCreateNewAccountBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[7]
        , (com.huawei.common.widget.input.CommonInputView) bindings[4]
        , (com.huawei.common.widget.input.CommonInputView) bindings[6]
        , (com.huawei.common.widget.LoadingButton) bindings[8]
        );
    // Id views without a binding field are still type-checked
    TextView identityVerificationTip = (TextView) bindings[2];
    LinearLayout tipsLayout = (LinearLayout) bindings[1];
    TextView tvOtp = (TextView) bindings[5];
    TextView tvPhoneNumber = (TextView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used, as a single flag meaning the whole layout needs rebinding.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True from construction, where invalidateAll leaves 0x1 set, until executeBindings runs.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change ever triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        // With no expressions to evaluate, a rebind pass does nothing but clear the pending state.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
