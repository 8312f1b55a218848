/*
 * Wires the apps screen layout, which includes the title bar layout as a nested binding, and keeps
 * that child in step with its own state. mapBindings fills a five-slot array from the include
 * table and the id map, and the private constructor hands the slots to the parent fields.
 * invalidateAll, setLifecycleOwner, hasPendingBindings and executeBindings each forward to the
 * nested binding as well. A change reported by the child sets bit 1 in mDirtyFlags, while a full
 * invalidation sets bit 2.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.digitalpayment.partner.homev3.R;

public class Homev6FragmentAppsBindingImpl extends Homev6FragmentAppsBinding {

    /**
     * Describes the one include: the root in slot 0 holds the title bar layout, whose binding
     * lands in slot 1.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        // Size 5 matches the binding array: root, included title bar and the three id-mapped views
        // in slots 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"homev6_home_title_bar"}, new int[]{1}, new int[]{R.layout.homev6_home_title_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewStatusBar, 2);
        sViewsWithIds.put(R.id.lifeRecycler, 3);
        sViewsWithIds.put(R.id.coming_soon, 4);
    }

    public Homev6FragmentAppsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Slot order follows the tables above: 0 root, 1 title bar, 2 status bar view, 3
        // RecyclerView, 4 coming-soon label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private Homev6FragmentAppsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[4], (RecyclerView) bindings[3], (Homev6HomeTitleBarBinding) bindings[1], (View) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links the child to this binding so the child's rebind requests go through this parent.
        setContainedBinding(this.homeTitleBar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-invalidation bit, kept apart from bit 1, which
            // onChangeHomeTitleBar sets.
            mDirtyFlags = 2;
        }
        this.homeTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so the included title bar follows the same lifecycle.
        this.homeTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending here too, even when this binding's own
        // flags are clear.
        if (this.homeTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeHomeTitleBar((Homev6HomeTitleBarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeHomeTitleBar(Homev6HomeTitleBarBinding HomeTitleBar, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the child binding itself changing; any other field id is ignored and
            // returns false.
            case 0 : {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // This binding has no expressions of its own, so a rebind only clears the flags and runs
        // the child's pending bindings.
        executeBindingsOn(this.homeTitleBar);
    }
}
