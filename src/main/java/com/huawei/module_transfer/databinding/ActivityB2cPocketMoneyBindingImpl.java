/*
 * Concrete binding for the pocket money layout: mapBindings fills a fifteen-slot array from the
 * view tree by id. Eleven of those views go to the parent constructor, and the rest are only
 * mapped. A dirty-flag field tracks pending rebinds, and a rebind only clears that flag.
 */
package com.huawei.module_transfer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.module_transfer.R;

public class ActivityB2cPocketMoneyBindingImpl extends ActivityB2cPocketMoneyBinding  {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Table from R.id to slot; slot 0 is kept for the root, so the ids take slots 1 to 14.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.sl_content, 1);
    sViewsWithIds.put(R.id.cv_start_time, 2);
    sViewsWithIds.put(R.id.cv_end_time, 3);
    sViewsWithIds.put(R.id.cv_total_amount, 4);
    sViewsWithIds.put(R.id.cv_number, 5);
    sViewsWithIds.put(R.id.cv_minimum_amount, 6);
    sViewsWithIds.put(R.id.cv_number_claimed, 7);
    sViewsWithIds.put(R.id.tv_reason, 8);
    sViewsWithIds.put(R.id.et_reason, 9);
    sViewsWithIds.put(R.id.tv_reason_length, 10);
    sViewsWithIds.put(R.id.ll_send_container, 11);
    sViewsWithIds.put(R.id.tv_amount_tip, 12);
    sViewsWithIds.put(R.id.tv_amount, 13);
    sViewsWithIds.put(R.id.lb_send, 14);
  }

  public ActivityB2cPocketMoneyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    // 15 is the root plus the fourteen ids listed, and no included layouts are passed.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
  }
  private ActivityB2cPocketMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent order differs from slot order. Slots 3, 6, 5, 7, 2 and 4 are the end time,
    // minimum amount, number, number claimed, start time and total amount inputs. After them come
    // 9 et_reason, 14 lb_send, 13 tv_amount, 12 tv_amount_tip and 10 tv_reason_length. Slots 1, 8
    // and 11 are not passed on.
    super(bindingComponent, root
        , (com.huawei.common.widget.input.CommonInputView) bindings[3]
        , (com.huawei.common.widget.input.CommonInputView) bindings[6]
        , (com.huawei.common.widget.input.CommonInputView) bindings[5]
        , (com.huawei.common.widget.input.CommonInputView) bindings[7]
        , (com.huawei.common.widget.input.CommonInputView) bindings[2]
        , (com.huawei.common.widget.input.CommonInputView) bindings[4]
        , (android.widget.EditText) bindings[9]
        , (com.huawei.common.widget.LoadingButton) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[10]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty and requests a first rebind once construction is done.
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
      // Read under the same lock as the writes, because Java does not guarantee that a plain write
      // to a long is atomic.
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
        // Always false: the parent was given zero observable fields, so no field change can start
        // a rebind.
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
