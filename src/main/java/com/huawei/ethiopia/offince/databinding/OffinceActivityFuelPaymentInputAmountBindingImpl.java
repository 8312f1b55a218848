/*
 * Concrete binding for the fuel payment amount entry layout. mapBindings fills five slots, the
 * root plus recyclerview, inputAmount, ll_btn and btnNext, and three of them reach the parent's
 * fields; ll_btn is mapped but held by no field. No variables exist, so the binding cycle only
 * toggles the dirty flag.
 */
package com.huawei.ethiopia.offince.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;
import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.ethiopia.offince.R;

public class OffinceActivityFuelPaymentInputAmountBindingImpl extends OffinceActivityFuelPaymentInputAmountBinding {

  /**
   * Begins fully dirty at -1; the constructor's invalidateAll leaves 0x1, and executeBindings
   * clears it to 0.
   */
  public long mDirtyFlags = -1;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.recyclerview, 1);
    sViewsWithIds.put(R.id.inputAmount, 2);
    sViewsWithIds.put(R.id.ll_btn, 3);
    sViewsWithIds.put(R.id.btnNext, 4);
  }

  public OffinceActivityFuelPaymentInputAmountBindingImpl(@NonNull View _root,
      @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, _root, mapBindings(bindingComponent, _root, 5, null, sViewsWithIds));
  }
  private OffinceActivityFuelPaymentInputAmountBindingImpl(DataBindingComponent bindingComponent, View _root
      , Object[] bindings
  ) {
    // The parent's argument order is nextButton, amountInput, recyclerView, so slots 4, 2 and 1
    // are passed to match btnNext, inputAmount and recyclerview in sViewsWithIds.
    super(bindingComponent, _root, (LoadingButton) bindings[4], (CommonInputView) bindings[2],
        (RoundRecyclerView) bindings[1]
    );
    ((LinearLayout) bindings[0]).setTag(null);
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
      // Any nonzero flag, including the initial -1, counts as pending until executeBindings runs.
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
