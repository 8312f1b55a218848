/*
 * Wraps an inflated credit pay home layout. mapBindings fills two slots, the root LinearLayout at
 * 0 and view_pager at 1. The constructor passes the pager up, clears the root's tag, registers the
 * binding on the root and marks it dirty. The other methods only set, test and clear mDirtyFlags
 * under the object's lock, since nothing is bound.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.ethiopia.finance.R;

public class FinanceActivityCreditPayHomeBindingImpl extends FinanceActivityCreditPayHomeBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view_pager, 1);
  }

  public long mDirtyFlags = -1L;

  public FinanceActivityCreditPayHomeBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // The count 2 is the root slot plus the pager's slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }

  private FinanceActivityCreditPayHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ViewPager2) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
    // Asks the base class to schedule a pass that ends in executeBindings, which resets the flag
    // to 0.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
