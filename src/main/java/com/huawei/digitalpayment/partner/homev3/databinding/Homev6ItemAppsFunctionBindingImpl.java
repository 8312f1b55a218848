/*
 * Binds an app function item: a ConstraintLayout root with an icon, a red-dot badge, a
 * notification view and a name label located through the static id map. The parent constructor
 * runs first, and mapBindings is called afterwards to fill a five-slot array. No variables are
 * bound, so the dirty flag that invalidateAll sets to 1 is simply cleared by executeBindings.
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

import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.partner.homev3.R;

public class Homev6ItemAppsFunctionBindingImpl extends Homev6ItemAppsFunctionBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1;

    static {
        // Id to slot: icon 1, red dot 2, notification 3, name 4; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFunctionIcon, 1);
        sViewsWithIds.put(R.id.tvRedDot, 2);
        sViewsWithIds.put(R.id.viewNotification, 3);
        sViewsWithIds.put(R.id.tvFunctionName, 4);
    }

    public Homev6ItemAppsFunctionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        super(bindingComponent, root);
        // Count 5 covers the root plus the four mapped views; no include table is passed.
        Object[] bindings = mapBindings(bindingComponent, root, 5, null, sViewsWithIds);
        ImageView ivFunctionIcon = (ImageView) bindings[1];
        TextView tvFunctionName = (TextView) bindings[4];
        RoundTextView tvRedDot = (RoundTextView) bindings[2];
        View viewNotification = (View) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
