/*
 * Concrete binding that resolves its seven views from the layout and hands them to the abstract
 * parent's fields. The public constructor builds a seven-slot array with
 * ViewDataBinding.mapBindings and forwards it to a private constructor, because the parent's
 * constructor call has to come first and the casts need the array already built. It then clears
 * the root's tag, tags the root with this binding and invalidates, leaving one dirty bit that
 * executeBindings simply clears.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.partner.homev3.R;

public class Homev6LifeGroupFunctionBindingImpl extends Homev6LifeGroupFunctionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 hold the child ids; slot 0 is the root, which is cast below to
        // RoundConstraintLayout.
        sViewsWithIds.put(R.id.topCL, 1);
        sViewsWithIds.put(R.id.ivGroupIcon, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.tvRedDot, 4);
        sViewsWithIds.put(R.id.ivArrow, 5);
        sViewsWithIds.put(R.id.groupFunctionRecycler, 6);
    }


    public long mDirtyFlags = -1L;

    public Homev6LifeGroupFunctionBindingImpl(@NonNull View root, @Nullable DataBindingComponent aBindingComponent) {
        this(aBindingComponent, root, ViewDataBinding.mapBindings(aBindingComponent, root, 7, null, sViewsWithIds));
    }

    private Homev6LifeGroupFunctionBindingImpl(DataBindingComponent aBindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's order, not slot order: for example, slot 6
        // is the RecyclerView and slot 0 is the root layout. If a view in the layout has a
        // different type, the cast throws ClassCastException here.
        super(aBindingComponent, root
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.huawei.common.widget.round.RoundConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.huawei.common.widget.round.RoundTextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // rootLayout is the same view as slot 0, so this clears the root's tag before setRootTag
        // replaces it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 0x1L;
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
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object aVariable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
