/*
 * Concrete binding for the fuel payment entry layout. It maps the inflated tree into six slots,
 * the root plus five row views, and passes the rows to the parent in the parent's argument order.
 * With no variables, invalidateAll and executeBindings only set and clear the dirty flag.
 */
package com.huawei.ethiopia.offince.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.offince.R;

public class OffinceActivityFuelPaymentBindingImpl extends OffinceActivityFuelPaymentBinding {

  /**
   * -1 marks everything dirty until the constructor's invalidateAll sets it to 0x1.
   * executeBindings clears it to 0, after which hasPendingBindings stops reporting true.
   */
  public long mDirtyFlags = -1;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.llSubsidy, 1);
    sViewsWithIds.put(R.id.llWithoutSubsidy, 2);
    sViewsWithIds.put(R.id.llFuelCoupon, 3);
    sViewsWithIds.put(R.id.llFuelBarrel, 4);
    sViewsWithIds.put(R.id.llKerosene, 5);
  }

  public OffinceActivityFuelPaymentBindingImpl(@NonNull View _root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 6, null, sViewsWithIds));
  }
  private OffinceActivityFuelPaymentBindingImpl(DataBindingComponent bindingComponent, View _root
      , Object[] bindings
  ) {
    // The parent takes fuelBarrel, fuelCoupon, kerosene, subsidy and withoutSubsidy in that order,
    // so the slots are passed as 4, 3, 5, 1, 2 to match llFuelBarrel, llFuelCoupon, llKerosene,
    // llSubsidy and llWithoutSubsidy.
    super(bindingComponent, _root, (RoundLinearLayout) bindings[4], (RoundLinearLayout) bindings[3],
        (RoundLinearLayout) bindings[5], (RoundLinearLayout) bindings[1], (RoundLinearLayout) bindings[2]
    );
    ((LinearLayout) bindings[0]).setTag(null);
    setRootTag(_root);
    // requestRebind inside invalidateAll schedules the first executeBindings pass.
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
