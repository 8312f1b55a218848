/*
 * Concrete binding for the fuel home layout. Static tables tell mapBindings that the view in slot
 * 1 includes the header and footer layouts, bound into slots 3 and 4, and which ids land in slots
 * 5 to 9. The constructor casts those slots into the base fields, registers both sub-bindings, and
 * invalidates everything. mDirtyFlags uses bit 0x1 for header changes, 0x2 for footer changes and
 * 0x4 for a full refresh. executeBindings clears the flags and runs pending work on both children,
 * and lifecycle and pending-state calls are passed down to them as well.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.annotation.SuppressLint;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.digitalpayment.partner.homev3.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentHomeFuelV3BindingImpl extends FragmentHomeFuelV3Binding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Ten slots in all: root at 0, the include host at 1, the logo view at 2, the two includes at
    // 3 and 4, and five id-mapped views at 5 to 9.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    // Layout names, slots and layout ids are parallel arrays, so the header always goes to slot 3
    // and the footer to slot 4.
    sIncludes.setIncludes(1, 
            new String[] {"homev5_home_header", "home_home_footer"},
            new int[] {3, 4},
            new int[] {R.layout.homev5_home_header,
                    R.layout.home_home_footer});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.viewStatusBar, 5);
    sViewsWithIds.put(R.id.srlLayout, 6);
    sViewsWithIds.put(R.id.homeRecycler, 7);
    sViewsWithIds.put(R.id.history, 8);
    // tv_post_horizontal takes slot 9 but is not kept in any field.
    sViewsWithIds.put(R.id.tv_post_horizontal, 9);
  }

  public long mDirtyFlags = -1L;

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 goes to the header handler and 1 to the footer handler; any other id reports
    // no change.
    switch (localFieldId) {
        case 0 :
            return onChangeHeaderBinding((Homev5HomeHeaderBinding) object, fieldId);
        case 1 :
            return onChangeFooterBinding(fieldId);
    }
    return false;
  }
  private boolean onChangeHeaderBinding(Homev5HomeHeaderBinding HeaderBinding, int fieldId) {
    switch (fieldId) {
      // Only a whole-object change (BR._all) sets the header bit 0x1 and returns true to ask for a
      // rebind; any other property id returns false.
      case BR._all: {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
      }
    }
    return false;
  }
  public final boolean onChangeFooterBinding(int fieldId) {
      switch (fieldId) {
        // Same rule as the header but sets bit 0x2; for example, after invalidateAll the flags are
        // 0x4, and a footer change makes them 0x6.
        case BR._all: {
          synchronized(this) {
              mDirtyFlags |= 0x2L;
          }
          return true;
        }
      }
      return false;
  }

  public FragmentHomeFuelV3BindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentHomeFuelV3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (HomeHomeFooterBinding) bindings[4], (HFRecyclerView) bindings[8]
        , (Homev5HomeHeaderBinding) bindings[3], (HFRecyclerView) bindings[7]
        , (SmartRefreshLayout) bindings[6], (View) bindings[5]
        );
    // Registering the children as contained bindings reports their changes to this binding's
    // onFieldChange.
    setContainedBinding(this.footerBinding);
    setContainedBinding(this.headerBinding);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // The logo view in slot 2 is bound only when the layout actually produced it; the resulting
    // binding is not stored.
    Object temp6 = bindings[2];
    if (temp6 != null) {
      Homev6HomeLogoBinding.bind((View) temp6);
    }
    setRootTag(root);
    // Sets the full-refresh bit and schedules the first pass.
    invalidateAll();
  }

  @SuppressLint("RestrictedApi")
  @Override
  public final void executeBindings() {
    synchronized(this) {
      // Flags are reset under the lock before the children run, so a change that arrives while
      // they execute sets a fresh bit rather than being lost.
      mDirtyFlags = 0;
    }
    executeBindingsOn(headerBinding);
    executeBindingsOn(footerBinding);
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    // The children are invalidated too, so a full refresh reaches the header and footer views, not
    // just this level.
    headerBinding.invalidateAll();
    footerBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in either child counts, so this returns true even when this binding's own flags
    // are 0.
    if (headerBinding.hasPendingBindings()) {
      return true;
    }
    if (footerBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The header and footer get the same owner, so observers in them follow the same lifecycle as
    // this binding.
    headerBinding.setLifecycleOwner(lifecycleOwner);
    footerBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id without storing anything, since no variables are declared.
    return true;
  }
  /* flag mapping
      flag 0 (0x1L): headerBinding
      flag 1 (0x2L): footerBinding
      flag 2 (0x4L): invalidate all
    flag mapping end*/
}
