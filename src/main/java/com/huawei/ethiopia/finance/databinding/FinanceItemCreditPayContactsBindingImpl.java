/*
 * mapBindings locates five named views beneath the LinearLayout root, the constructor casts them
 * into the parent's fields, and a synchronized dirty flag records whether a rebind is queued. No
 * variables exist, so executeBindings only zeroes that flag.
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

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceItemCreditPayContactsBindingImpl extends FinanceItemCreditPayContactsBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.view, 1);
    sViewsWithIds.put(R.id.tv_contract_id, 2);
    sViewsWithIds.put(R.id.tv_amount, 3);
    sViewsWithIds.put(R.id.tv_service_phone, 4);
    sViewsWithIds.put(R.id.btn_repay, 5);
  }

  public long mDirtyFlags = -1L;

  public FinanceItemCreditPayContactsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // Six slots: the root at 0, then view, tv_contract_id, tv_amount, tv_service_phone and
    // btn_repay at 1 to 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
  }

  private FinanceItemCreditPayContactsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order is btnRepay (slot 5), tvAmount (3), tvContractId (2), tvServicePhone (4),
    // then the inner layout from slot 1.
    super(bindingComponent, root, (RoundTextView) bindings[5], (TextView) bindings[3],
        (TextView) bindings[2], (TextView) bindings[4], (LinearLayout) bindings[1]);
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
    // Returns false because no observable field is registered, so nothing here asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
