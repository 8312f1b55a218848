/*
 * Concrete binding for the add-contact layout: it maps the inflated tree into a ten-slot array by
 * view id, passes four of those views to the parent and tracks pending work in one dirty-flag
 * field. No variables or expressions are bound, so a rebind only clears the flag.
 */
package com.huawei.module_transfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.module_transfer.R;

public class ActivityAddContactBindingImpl extends ActivityAddContactBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Maps each R.id to its slot in the bindings array; slot 0 holds the root, so numbering starts
    // at 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_tips, 1);
    sViewsWithIds.put(R.id.iv_tips, 2);
    sViewsWithIds.put(R.id.tv_tips, 3);
    sViewsWithIds.put(R.id.tv_phone_number, 4);
    sViewsWithIds.put(R.id.cv_phone_number, 5);
    sViewsWithIds.put(R.id.tv_otp, 6);
    sViewsWithIds.put(R.id.et_tp_enter, 7);
    sViewsWithIds.put(R.id.btn_get_code, 8);
    sViewsWithIds.put(R.id.lb_next, 9);
  }

  public ActivityAddContactBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The 10 slots are the root plus the nine ids above, and the null argument passes no included
    // layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
  }
  private ActivityAddContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 8, 5, 7 and 9 are btn_get_code, cv_phone_number, et_tp_enter and lb_next, so otpInput
    // is the et_tp_enter view.
    super(bindingComponent, root
        , (com.huawei.common.widget.round.RoundTextView) bindings[8]
        , (com.huawei.common.widget.input.CommonInputView) bindings[5]
        , (com.huawei.common.widget.input.CommonInputView) bindings[7]
        , (com.huawei.common.widget.LoadingButton) bindings[9]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Runs after the root's layout tag is cleared and links this binding to the root view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // One bit is enough because this binding has nothing to evaluate.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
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
