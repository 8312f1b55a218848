/*
 * Concrete binding for the PIN login layout, which exposes no views: mapBindings collects only the
 * ConstraintLayout root into a one-slot array. The constructor clears the root's tag, registers
 * the binding on the root and flags a rebind. That rebind's executeBindings does nothing but clear
 * the flag.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ActivityPinLoginBindingImpl extends ActivityPinLoginBinding {
  public ActivityPinLoginBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Size 1 with no id table, so slot 0, the root, is the only entry.
    this(bindingComponent,root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private ActivityPinLoginBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // Nonzero from construction, where invalidateAll sets 0x1, until executeBindings zeroes
        // it.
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
