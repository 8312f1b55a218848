/*
 * Concrete binding for the registration result layout. The id table puts the four named views in
 * slots 1 to 4 of a five-slot array, beside the root in slot 0. The constructor forwards them to
 * the base fields. No expressions are bound, so the only state is a one-bit dirty flag that
 * executeBindings clears.
 */
package com.huawei.ethiopia.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.login.R;

public class ActivityRegisterResultBindingImpl extends ActivityRegisterResultBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_status, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.tv_subtitle, 3);
    sViewsWithIds.put(R.id.btn_confirm, 4);
  }

  public ActivityRegisterResultBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Size 5: the root plus four mapped ids.
    this(bindingComponent,root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }
  private ActivityRegisterResultBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot order differs from argument order: the button in slot 4 is passed first and the title
    // in slot 2 last.
    super(bindingComponent, root
        , (com.huawei.common.widget.round.RoundTextView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the single flag for the whole layout.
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
    // Nothing is observed, so no change triggers a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
