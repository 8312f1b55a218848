/*
 * Concrete binding for a layout with a RoundConstraintLayout root and one RoundRecyclerView child.
 * The public constructor maps both views into an array and forwards it to a private constructor.
 * That constructor passes slot 1 to the parent field, clears the root's tag, tags the root with
 * this binding and invalidates. invalidateAll sets the single dirty bit and executeBindings clears
 * it without binding anything.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.digitalpayment.partner.homev3.R;

public class Homev6MenuPopLayoutBindingImpl extends Homev6MenuPopLayoutBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvRecyclerView, 1);
    }


    public long mDirtyFlags = -1L;

    public Homev6MenuPopLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent aBindingComponent) {
        // Size 2 covers the root at slot 0 plus the one id listed above.
        this(aBindingComponent, root, ViewDataBinding.mapBindings(aBindingComponent, root, 2, null, sViewsWithIds));
    }

    private Homev6MenuPopLayoutBindingImpl(DataBindingComponent aBindingComponent, View root, Object[] bindings) {
        super(aBindingComponent, root
            , (com.huawei.common.widget.round.RoundRecyclerView) bindings[1]
            );
        ((com.huawei.common.widget.round.RoundConstraintLayout) bindings[0]).setTag(null);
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
