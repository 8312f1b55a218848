/*
 * Creates the credit contract detail binding from an inflated view whose root must be a
 * LinearLayout. mapBindings fills a five-slot array from sViewsWithIds, and the private
 * constructor casts slots 1 to 4 into the parent's fields. It then clears the root's tag,
 * registers the binding on the root and calls invalidateAll. With no variables, the rebind cycle
 * only sets and clears mDirtyFlags.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.ethiopia.finance.R;

public class FinanceActivityCreditContractDetailBindingImpl extends FinanceActivityCreditContractDetailBinding {
  /**
   * Slot 4 is the container, yet it is the first view passed to the parent; slots 1 to 3 hold the
   * product name, the amount and the contract id.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_product_name, 1);
    sViewsWithIds.put(R.id.tv_amount, 2);
    sViewsWithIds.put(R.id.tv_contract_id, 3);
    sViewsWithIds.put(R.id.container, 4);
  }

  /**
   * The constructor replaces this with 1, so hasPendingBindings returns true until the first
   * executeBindings.
   */
  public long mDirtyFlags = -1L;

  public FinanceActivityCreditContractDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FinanceActivityCreditContractDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (HFRecyclerView) bindings[4], (TextView) bindings[2],
        (TextView) bindings[3], (TextView) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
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
