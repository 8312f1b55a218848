/*
 * Concrete binding for the c2b transfer layout, whose root is a LinearLayout: mapBindings fills
 * twenty slots by view id, ten of them feed the parent's fields, and a dirty flag records pending
 * rebinds. With no variables or expressions, executeBindings only clears that flag.
 */
package com.huawei.module_transfer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.module_transfer.R;

public class ActivityC2bTransferBindingImpl extends ActivityC2bTransferBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // The root is slot 0, and the nineteen ids take slots 1 to 19 in the order given here.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_contact_empty, 1);
    sViewsWithIds.put(R.id.iv_empty, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_tips, 4);
    sViewsWithIds.put(R.id.lb_add, 5);
    sViewsWithIds.put(R.id.cl_transfer, 6);
    sViewsWithIds.put(R.id.tv_transfer_from, 7);
    sViewsWithIds.put(R.id.cl_transfer_from, 8);
    sViewsWithIds.put(R.id.iv_avatar, 9);
    sViewsWithIds.put(R.id.tv_username, 10);
    sViewsWithIds.put(R.id.tv_phone, 11);
    sViewsWithIds.put(R.id.tv_remove, 12);
    sViewsWithIds.put(R.id.cl_invalid, 13);
    sViewsWithIds.put(R.id.iv_invalid, 14);
    sViewsWithIds.put(R.id.iv_invalid_tips, 15);
    sViewsWithIds.put(R.id.barrier, 16);
    sViewsWithIds.put(R.id.tv_transfer_amount, 17);
    sViewsWithIds.put(R.id.input_amount, 18);
    sViewsWithIds.put(R.id.lb_next, 19);
  }

  public ActivityC2bTransferBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 20 is the root plus nineteen ids, and no included layouts are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
  }
  private ActivityC2bTransferBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots by parameter: 1 cl_contact_empty, 13 cl_invalid, 6 cl_transfer, 18 input_amount, 9
    // iv_avatar, 5 lb_add as addButton, 19 lb_next as nextButton, 11 tv_phone, 12 tv_remove, 10
    // tv_username.
    super(bindingComponent, root
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.huawei.common.widget.round.RoundConstraintLayout) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.huawei.common.widget.input.CommonInputView) bindings[18]
        , (com.huawei.common.widget.round.RoundImageView) bindings[9]
        , (com.huawei.common.widget.LoadingButton) bindings[5]
        , (com.huawei.common.widget.LoadingButton) bindings[19]
        , (android.widget.TextView) bindings[11]
        , (com.huawei.common.widget.round.RoundTextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // The root was cast to LinearLayout to clear its layout tag; that cast must match the layout's
    // root type, or construction fails with ClassCastException.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks pending work; 1 is used because nothing else is tracked.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until the first executeBindings call resets the flag.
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
        // No observable fields are registered, so this method never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
