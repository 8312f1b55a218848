/*
 * Concrete binding for the bind-customer success layout: an eight-slot array is filled by view id,
 * four views go to the parent, and the dirty flag records whether a rebind is pending.
 */
package com.huawei.module_transfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.module_transfer.R;

public class ActivityBindCustomerSuccessBindingImpl extends ActivityBindCustomerSuccessBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root, and the seven ids below take slots 1 to 7.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sl_content, 1);
    sViewsWithIds.put(R.id.iv_status, 2);
    sViewsWithIds.put(R.id.tv_title, 3);
    sViewsWithIds.put(R.id.tv_tip, 4);
    sViewsWithIds.put(R.id.spilt_line, 5);
    sViewsWithIds.put(R.id.rv_other_info, 6);
    sViewsWithIds.put(R.id.lb_ok, 7);
  }

  public ActivityBindCustomerSuccessBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }
  private ActivityBindCustomerSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 7, 6, 4 and 3 are lb_ok, rv_other_info, tv_tip and tv_title; slots 1, 2 and 5 are
    // mapped but not passed on.
    super(bindingComponent, root
        , (com.huawei.common.widget.LoadingButton) bindings[7]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root's layout tag has just been cleared; the root now gets a tag that links it to this
    // binding.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // Set to a single bit, which keeps hasPendingBindings true until executeBindings runs.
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
    // Returns true for every id, and nothing is stored.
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
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
