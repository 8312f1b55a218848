/*
 * Four ids are mapped under the root: three are cast to views, and the summary view is wrapped in
 * its own binding through FinanceLayoutCreditPaySummaryBinding.bind. After construction only a
 * dirty flag is tracked, and executeBindings clears it without touching any view.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.ethiopia.finance.R;

public class FinanceFragmentCreditPayContractsBindingImpl extends FinanceFragmentCreditPayContractsBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.summary, 1);
    sViewsWithIds.put(R.id.content_layout, 2);
    sViewsWithIds.put(R.id.rv_contracts, 3);
    sViewsWithIds.put(R.id.btn_deactivate, 4);
  }

  public long mDirtyFlags = -1L;

  public FinanceFragmentCreditPayContractsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Five slots: the root at 0, then summary, content_layout, rv_contracts and btn_deactivate at
    // 1 to 4.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FinanceFragmentCreditPayContractsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // When slot 1 is empty because no view carried the summary id, null is passed in place of the
    // nested binding instead of calling bind.
    super(bindingComponent, root, (TextView) bindings[4], (FrameLayout) bindings[2],
        (HFRecyclerView) bindings[3],
        bindings[1] != null ? FinanceLayoutCreditPaySummaryBinding.bind((View) bindings[1]) : null);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Sets the flag to 1 and queues a rebind, which in this class only clears it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }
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
