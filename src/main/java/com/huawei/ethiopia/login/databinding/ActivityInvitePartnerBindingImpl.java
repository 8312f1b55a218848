/*
 * Concrete binding for the invite-partner layout, whose root is a RoundConstraintLayout.
 * mapBindings fills a three-slot array using the id table. The constructor hands slots 2 and 1 to
 * the base class as the button and the phone input, then flags a rebind. There are no variables,
 * so a rebind only resets the dirty flag.
 */
package com.huawei.ethiopia.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.ethiopia.login.R;

public class ActivityInvitePartnerBindingImpl extends ActivityInvitePartnerBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cv_input_phone, 1);
    sViewsWithIds.put(R.id.lb_next, 2);
  }

  public ActivityInvitePartnerBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Size 3: the root in slot 0, the phone input in slot 1 and the next button in slot 2.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ActivityInvitePartnerBindingImpl(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Arguments follow the base constructor's order: root, button, input, then component.
    super(root
        , (com.huawei.common.widget.LoadingButton) bindings[2]
        , (com.huawei.common.widget.input.CommonInputView) bindings[1]
        , bindingComponent);
    ((RoundConstraintLayout) bindings[0]).setTag(null);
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
