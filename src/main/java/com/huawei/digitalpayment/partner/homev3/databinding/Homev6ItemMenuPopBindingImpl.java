/*
 * Binds the menu popup item layout, a ConstraintLayout root with a logo image and a name label
 * found through the static id map. mapBindings fills three slots, with the root at 0, the logo at
 * 1 and the name at 2. The private constructor passes them straight to the parent fields in that
 * order. No variables are bound, so invalidateAll and executeBindings just set and clear the dirty
 * flag.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.partner.homev3.R;

public class Homev6ItemMenuPopBindingImpl extends Homev6ItemMenuPopBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBankLogo, 1);
        sViewsWithIds.put(R.id.tvName, 2);
    }

    public Homev6ItemMenuPopBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Count 3 matches the root plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private Homev6ItemMenuPopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // A full invalidation uses bit 1, the only bit this binding tracks.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
