/*
 * Concrete binding for the keypad layout. The twelve key views are collected by id into a
 * thirteen-slot array, but none is kept as a field. PinInputKeyboard instead walks the root's
 * children to attach its click listener. Binding work only sets and clears a dirty flag.
 */
package com.huawei.ethiopia.basepin.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.basepin.R;

// @formatter:off
public class BasepinPinInputKeyboardBindingImpl extends BasepinPinInputKeyboardBinding {

  /**
   * Slots 1 to 9 hold keys 1 to 9, slot 10 the forget key, slot 11 key 0 and slot 12 the delete
   * key; slot 0 is the root.
   */
  @Nullable public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_input_1, 1);
    sViewsWithIds.put(R.id.tv_input_2, 2);
    sViewsWithIds.put(R.id.tv_input_3, 3);
    sViewsWithIds.put(R.id.tv_input_4, 4);
    sViewsWithIds.put(R.id.tv_input_5, 5);
    sViewsWithIds.put(R.id.tv_input_6, 6);
    sViewsWithIds.put(R.id.tv_input_7, 7);
    sViewsWithIds.put(R.id.tv_input_8, 8);
    sViewsWithIds.put(R.id.tv_input_9, 9);
    sViewsWithIds.put(R.id.tv_input_forget, 10);
    sViewsWithIds.put(R.id.tv_input_0, 11);
    sViewsWithIds.put(R.id.tv_input_back, 12);
  }

  public long mDirtyFlags = -1L;

  public BasepinPinInputKeyboardBindingImpl(
      @NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The array size 13 covers the root and the twelve mapped ids.
    this(
        root,
        bindingComponent,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 13, null, sViewsWithIds));
  }

  private BasepinPinInputKeyboardBindingImpl(
      View root, DataBindingComponent bindingComponent, Object[] bindings) {
    super(
        bindingComponent,
        root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
    // executeBindings runs.
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id, though no variable is stored.
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
