/*
 * Concrete splash screen binding that finds its views through ViewDataBinding.mapBindings and
 * hands them to the abstract base. sViewsWithIds maps view ids to slots in the bindings array. The
 * constructor then tags the root and marks everything dirty. No variables or expressions are
 * declared, so executeBindings only clears the dirty flags.
 */
package com.huawei.payment.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.tydic.ethiopartner.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

  /**
   * Keys are view ids and values are slots in the array that mapBindings fills; the constructor
   * reads slot 0 as the root RelativeLayout.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.vp_viewpager, 1);
    sViewsWithIds.put(R.id.iv_splash, 2);
    sViewsWithIds.put(R.id.btn_skip, 3);
  }

  public ActivitySplashBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Four slots cover the root plus the three mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[3]
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[0]
        );
    // The root's own tag is cleared first, and setRootTag then ties root to this binding.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Setting bit 0x1 marks the binding as needing a rebind, and requestRebind schedules
        // executeBindings.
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
