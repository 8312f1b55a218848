/*
 * Concrete binding for the refund-success layout. The static map gives each view id a slot, and
 * the public constructor has mapBindings fill a four-slot array from the inflated view tree. The
 * private constructor hands slot 3 to the base as btnFinish, tags the root and marks bindings
 * pending. The layout has no variables or observed fields, so a rebind only clears dirtyFlags.
 */
package com.huawei.ethiopia.transaction.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.transaction.R;

public class ActivityRefundSuccessBindingImpl extends ActivityRefundSuccessBinding {
    @Nullable
    public static final SparseIntArray viewIndexMap;
    /**
     * Starts at -1, is set to 1 by invalidateAll during construction and back to 0 by
     * executeBindings; any nonzero value means a rebind is pending.
     */
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIndexMap = sparseIntArray;
        // mapBindings fills slots 1 and 2, but no field exposes them.
        sparseIntArray.put(R.id.iv_status, 1);
        viewIndexMap.put(R.id.tv_title, 2);
        viewIndexMap.put(R.id.btn_finish, 3);
    }

    public ActivityRefundSuccessBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, viewIndexMap));
    }

    private ActivityRefundSuccessBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (RoundTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The line above casts the root to ConstraintLayout, so the root must be one or
        // construction throws; its plain tag is cleared once mapBindings has read the tree, and
        // setRootTag then attaches this binding to the root.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
