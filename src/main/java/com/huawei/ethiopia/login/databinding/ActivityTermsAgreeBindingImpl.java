/*
 * Concrete binding for the terms-agreement layout, whose root is a LinearLayout. mapBindings fills
 * a four-slot array with the ViewPager in slot 1, the checkbox in slot 2 and the button in slot 3.
 * The constructor passes them to the base class in reverse slot order. With no bound expressions,
 * executeBindings only clears the dirty flag set by invalidateAll.
 */
package com.huawei.ethiopia.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.login.R;

public class ActivityTermsAgreeBindingImpl extends ActivityTermsAgreeBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewpager, 1);
    sViewsWithIds.put(R.id.cb_terms_of_service, 2);
    sViewsWithIds.put(R.id.btn_active, 3);
  }

  public ActivityTermsAgreeBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Size 4: the root in slot 0 plus three mapped ids.
    this(bindingComponent,root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ActivityTermsAgreeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (com.huawei.common.widget.LoadingButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[1]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view.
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
        // Clearing the flag is the whole pass, as there is nothing to rebind.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
