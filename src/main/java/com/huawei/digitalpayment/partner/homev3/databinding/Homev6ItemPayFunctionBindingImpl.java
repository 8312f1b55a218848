/*
 * Concrete binding that maps a ConstraintLayout root and four children into a five-slot array,
 * then tracks a single dirty bit. The constructor clears the root's tag, tags the root with this
 * binding and calls invalidateAll, which sets the bit and schedules a rebind. executeBindings
 * later clears that bit without writing to any view, so hasPendingBindings reports true only
 * between those two calls.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.partner.homev3.R;

public class Homev6ItemPayFunctionBindingImpl extends Homev6ItemPayFunctionBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array; slot 0 holds the root, so
        // the children start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFunctionIcon, 1);
        sViewsWithIds.put(R.id.tvRedDot, 2);
        sViewsWithIds.put(R.id.viewNotification, 3);
        sViewsWithIds.put(R.id.tvFunctionName, 4);
    }


    public long mDirtyFlags = -1L;

    public Homev6ItemPayFunctionBindingImpl(@NonNull View root, @Nullable DataBindingComponent aBindingComponent) {
        super(aBindingComponent, root);
        // Length 5 covers the root plus the four ids above, and null means there are no included
        // layouts to map.
        final Object[] bindings = ViewDataBinding.mapBindings(aBindingComponent, root, 5, null, sViewsWithIds);
        // the bound child views are only checked for their types
        ImageView functionIconView = (ImageView) bindings[1];
        TextView functionNameView = (TextView) bindings[4];
        RoundTextView redDotView = (RoundTextView) bindings[2];
        View notificationView = (View) bindings[3];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value means work is pending. 0x1 is the only flag used because
            // onFieldChange always returns false, so no observed field ever adds bits.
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
            // This only resets the flag; no view is updated here.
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
