/*
 * Concrete binding for the fuel payment confirm layout. mapBindings fills two slots, the root and
 * checkStand, and only the root is kept, as container. Its binding cycle does nothing beyond
 * setting and clearing a dirty flag.
 */
package com.huawei.ethiopia.offince.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.offince.R;

public class OffinceActivityFuelPaymentConfirmBindingImpl extends OffinceActivityFuelPaymentConfirmBinding {

  /**
   * -1 means every bit is dirty; invalidateAll sets it to 0x1 and executeBindings resets it to 0.
   */
  public long mDirtyFlags = -1;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkStand, 1);
  }

  public OffinceActivityFuelPaymentConfirmBindingImpl(@NonNull View _root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 2, null, sViewsWithIds));
  }
  private OffinceActivityFuelPaymentConfirmBindingImpl(DataBindingComponent bindingComponent, View _root
      , Object[] bindings
  ) {
    super(bindingComponent, _root, (LinearLayout) bindings[0]
    );
    // The root's layout tag was needed only to select this class in getDataBinder, so it is
    // cleared once the view has been mapped.
    this.container.setTag(null);
    setRootTag(_root);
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
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any variable id without storing the value; executeBindings reads no
    // variables.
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
}
