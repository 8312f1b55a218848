/*
 * Concrete binding for the fuel payment detail layout. The constructor maps the inflated tree into
 * a twelve-slot array, with the root at slot 0 and eleven views with ids at the slots given by
 * sViewsWithIds, then passes four of them to the parent. The binding declares no variables, so its
 * dirty-flag cycle only records that a rebind was requested and then clears it.
 */
package com.huawei.ethiopia.offince.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.offince.R;

public class ActivityFuelPaymentDetailBindingImpl extends ActivityFuelPaymentDetailBinding {

  /**
   * Starts at -1, meaning every bit is dirty. invalidateAll narrows it to 0x1, and executeBindings
   * resets it to 0, which is the value hasPendingBindings checks for.
   */
  public long mDirtyFlags = -1;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rL_detail, 1);
    sViewsWithIds.put(R.id.iv_fuel, 2);
    sViewsWithIds.put(R.id.tv_amount_title, 3);
    sViewsWithIds.put(R.id.ll_amount, 4);
    sViewsWithIds.put(R.id.tv_amount, 5);
    sViewsWithIds.put(R.id.tv_curry, 6);
    sViewsWithIds.put(R.id.view_divider, 7);
    sViewsWithIds.put(R.id.rv_fuel_detail, 8);
    sViewsWithIds.put(R.id.ll_remain_space, 9);
    sViewsWithIds.put(R.id.rl_complete, 10);
    sViewsWithIds.put(R.id.tv_complete, 11);
  }

  public ActivityFuelPaymentDetailBindingImpl(@NonNull View _root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 12, null, sViewsWithIds));
  }
  private ActivityFuelPaymentDetailBindingImpl(DataBindingComponent bindingComponent, View _root
      , Object[] bindings
  ) {
    // Slots come from sViewsWithIds: 8 is rv_fuel_detail, 5 is tv_amount, 11 is tv_complete and 6
    // is tv_curry. Changing a slot number above changes which view a field holds.
    super(bindingComponent, _root, (RecyclerView) bindings[8], (TextView) bindings[5],
        (RoundTextView) bindings[11], (TextView) bindings[6]
    );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so the binding can later be found from that view.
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
