/*
 * The detail layout's six named views and its LinearLayout root are mapped into a seven-slot array
 * and handed to the parent constructor, after which a single dirty flag is kept. Because no
 * variables exist, each rebind only resets that flag to zero.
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

public class FinanceActivitySavingProductDetailBindingImpl extends FinanceActivitySavingProductDetailBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.tv_product_name, 1);
    sViewsWithIds.put(R.id.tv_balance, 2);
    sViewsWithIds.put(R.id.tv_rate, 3);
    sViewsWithIds.put(R.id.rv_transactions, 4);
    sViewsWithIds.put(R.id.btn_deposit, 5);
    sViewsWithIds.put(R.id.btn_withdraw, 6);
  }

  public long mDirtyFlags = -1L;

  public FinanceActivitySavingProductDetailBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Seven slots: index 0 holds the root, and indexes 1 to 6 come from sViewsWithIds in the order
    // listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private FinanceActivitySavingProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the parent's parameter order, not slot order; for example, btnDeposit is
    // slot 5 and tvProductName is slot 1.
    super(bindingComponent, root, (TextView) bindings[5], (TextView) bindings[6], (HFRecyclerView) bindings[4], (TextView) bindings[2],
        (TextView) bindings[1], (TextView) bindings[3]);
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules executeBindings, which here does nothing but clear the
    // flag.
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
    // Reports success for any id and value, null included, yet stores nothing.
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
