/*
 * Concrete binding for the blank home layout. The constructor maps the view tree into a five-slot
 * array using the id table, then casts the slots into the base fields. It tags the root and marks
 * the binding dirty. The layout has no variables or observed fields, so executeBindings only
 * clears the single dirty flag, and hasPendingBindings only tests it.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.partner.homev3.R;

public class FragmentHomeBlankV3BindingImpl extends FragmentHomeBlankV3Binding {

  /**
   * Maps each view id to its slot in the array built by mapBindings; slot 0 holds the root, so the
   * ids use slots 1 to 4.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_status_bar, 1);
    sViewsWithIds.put(R.id.titleBar, 2);
    sViewsWithIds.put(R.id.tvTitle, 3);
    sViewsWithIds.put(R.id.ivSearch, 4);
  }

  /**
   * Starts at -1 (all bits set), so the binding reports pending work until executeBindings first
   * runs; invalidateAll narrows it to 1.
   */
  public long mDirtyFlags = -1L;

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @SuppressLint("RestrictedApi")
  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is accepted and ignored, since this binding holds no variables.
    boolean variableSet = true;
    return variableSet;
  }

  public FragmentHomeBlankV3BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private FragmentHomeBlankV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[4], (ConstraintLayout) bindings[2], (AppCompatTextView) bindings[3]
        , (View) bindings[1]);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view so it can be retrieved from that view later.
    setRootTag(root);
    // Sets the dirty flag and schedules the first pass, so executeBindings runs once and clears
    // it.
    invalidateAll();
  }

  @SuppressLint("RestrictedApi")
  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
}
