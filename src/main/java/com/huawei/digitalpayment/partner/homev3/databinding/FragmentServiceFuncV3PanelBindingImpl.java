/*
 * Binds a panel layout whose root ConstraintLayout holds an included title bar binding, a status
 * bar view and a RecyclerView. The public constructor maps the view tree into a four-slot array.
 * The private constructor passes the typed slots to the base class and registers the title bar as
 * a child binding. Dirty state lives in mDirtyFlags under the instance lock: invalidateAll sets it
 * and cascades to the child, a field change on the child sets bit 0x1, and executeBindings clears
 * it before running the child's pending bindings.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.partner.homev3.R;

public class FragmentServiceFuncV3PanelBindingImpl extends FragmentServiceFuncV3PanelBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    // 0x1: titleBarBinding changed, 0x2: invalidateAll
    public long mDirtyFlags = -1L;

    static {
        // Four slots in all: 0 is the root, 1 the included title bar, 2 the status bar view and 3
        // the recycler.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // The include hangs off slot 0, the root, and fills slot 1 with a binding for the title
        // bar layout named here.
        sIncludes.setIncludes(0
                , new String[] {"homev6_home_title_bar"}
                , new int[] {1}
                , new int[] {R.layout.homev6_home_title_bar});
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the private constructor, or the wrong view
        // lands in a field.
        sViewsWithIds.put(R.id.viewStatusBar, 2);
        sViewsWithIds.put(R.id.lifeRecycler, 3);
    }

    public FragmentServiceFuncV3PanelBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // mapBindings walks the view tree and returns the array that the private constructor
        // unpacks, with its size equal to the slot count.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private FragmentServiceFuncV3PanelBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view
                , (RecyclerView) bindings[3]
                , (Homev6HomeTitleBarBinding) bindings[1]
                , (View) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        // Makes this binding the title bar's parent, so the child's rebind requests are routed
        // through here.
        setContainedBinding(this.titleBarBinding);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 is replaced, since a full rebind already
            // covers the title bar.
            mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so both rebind together on the next requested frame.
        this.titleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included title bar counts as pending for this binding as well.
        if (titleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no layout variables, so every id is reported as handled without storing
        // anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {

            // Local field 0 is the included title bar binding.
            case 0:

                return onChangeTitleBar((Homev6HomeTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleBar(Homev6HomeTitleBarBinding TitleBarBinding, int fieldId) {
        // Only field id 0 marks the title bar as changed; any other id returns false and leaves
        // the flags alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle as this one.
        this.titleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change raised during the child's bind
            // leaves this binding dirty again.
            mDirtyFlags = 0L;
        }
        ViewDataBinding.executeBindingsOn(this.titleBarBinding);
    }
}
