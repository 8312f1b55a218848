/*
 * Concrete binding for the first login screen. Thirteen ids are mapped to slots 1 to 13 of a
 * fourteen-slot array, with the ConstraintLayout root in slot 0. Twelve of those views go to the
 * base class, and the logo is only cast. No variables or observable fields exist, so the dirty
 * flag is the only state and an executeBindings pass just clears it.
 */
package com.huawei.ethiopia.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.ethiopia.login.R;

public class ActivityLoginFirstBindingImpl extends ActivityLoginFirstBinding {
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_language, 1);
    sViewsWithIds.put(R.id.iv_language, 2);
    sViewsWithIds.put(R.id.iv_logo, 3);
    sViewsWithIds.put(R.id.tv_phone_tips, 4);
    sViewsWithIds.put(R.id.tv_user_id_tips, 5);
    sViewsWithIds.put(R.id.et_user_id, 6);
    sViewsWithIds.put(R.id.tv_short_code_tips, 7);
    sViewsWithIds.put(R.id.et_short_code, 8);
    sViewsWithIds.put(R.id.btn_next, 9);
    sViewsWithIds.put(R.id.tvOffince, 10);
    sViewsWithIds.put(R.id.cb_terms_of_service, 11);
    sViewsWithIds.put(R.id.tv_create_new_account, 12);
    sViewsWithIds.put(R.id.tv_copyright, 13);
  }

  public ActivityLoginFirstBindingImpl(@NonNull View root,
      @Nullable DataBindingComponent bindingComponent) {
    // Fourteen slots: the root plus the thirteen mapped ids.
    this(root, bindingComponent, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private ActivityLoginFirstBindingImpl(View root, DataBindingComponent bindingComponent,
      Object[] bindings) {
    // Arguments are not in slot order: the button from slot 9 goes first, then the checkbox from
    // slot 11, then the two PhoneEditText views from slots 8 and 6.
    super(bindingComponent, root
        , (com.huawei.common.widget.LoadingButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[11]
        , (com.huawei.ethiopia.login.widget.PhoneEditText) bindings[8]
        , (com.huawei.ethiopia.login.widget.PhoneEditText) bindings[6]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[10]
        , (com.huawei.ethiopia.login.widget.MarqueeTextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        );
    // The logo view has no binding field but is still type-checked
    ImageView ivLogo = (ImageView) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // One bit marks the whole layout as needing a rebind.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Stays true until the scheduled pass reaches executeBindings.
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
    // No fields are observed, so a change never asks for a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
