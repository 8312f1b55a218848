/*
 * Concrete binding for the PIN layout. It collects the inflated views by id into a six-slot array
 * and passes the four it needs to the base constructor. With no variables or observed fields,
 * binding work comes down to clearing a dirty flag.
 */
package com.huawei.ethiopia.basepin.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.ethiopia.basepin.R;
import com.huawei.ethiopia.basepin.widget.PinInputKeyboard;
import com.huawei.ethiopia.basepin.widget.PinInputView;

// @formatter:off
public class ActivityAbstractPinBindingImpl extends ActivityAbstractPinBinding {

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is the root, and tv_enter_pin
   * (slot 3) is located but not exposed as a field.
   */
  @Nullable public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pin_input_keyboard, 1);
    sViewsWithIds.put(R.id.iv_back, 2);
    sViewsWithIds.put(R.id.tv_enter_pin, 3);
    sViewsWithIds.put(R.id.pin_input_view, 4);
    sViewsWithIds.put(R.id.tv_error, 5);
  }

  public long mDirtyFlags = -1L;

  public ActivityAbstractPinBindingImpl(
      @NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The array size 6 is the root plus the five ids listed above.
    this(
        root,
        bindingComponent,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 6, null, sViewsWithIds));
  }

  private ActivityAbstractPinBindingImpl(
      View root,
      DataBindingComponent bindingComponent,
      Object[] bindings) {
    // These indexes must match sViewsWithIds: back icon 2, keypad 1, PIN view 4, error text 5.
    super(
        bindingComponent,
        root,
        (ImageView) bindings[2],
        (PinInputKeyboard) bindings[1],
        (PinInputView) bindings[4],
        (TextView) bindings[5]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks bindings as pending and schedules a pass, which only zeroes mDirtyFlags.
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
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

}
