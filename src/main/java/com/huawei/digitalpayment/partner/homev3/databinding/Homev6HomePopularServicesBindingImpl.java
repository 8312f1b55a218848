/*
 * Binds the popular services section layout, whose root is a RoundConstraintLayout and whose five
 * child views are found by id. The static id map fixes each view's slot, and mapBindings fills a
 * six-slot array with the root at 0. The private constructor passes the slots to the parent fields
 * in the parent's parameter order, which differs from slot order. No variables are bound, so
 * rebinding only clears the dirty flag.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.digitalpayment.partner.homev3.R;

public class Homev6HomePopularServicesBindingImpl extends Homev6HomePopularServicesBinding {

    /**
     * Id to slot: title 1, red dot 2, transaction detail 3, arrow 4, recycler 5.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvRedDot, 2);
        sViewsWithIds.put(R.id.tvTransactionDetail, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
        sViewsWithIds.put(R.id.groupFunctionRecycler, 5);
    }

    public Homev6HomePopularServicesBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private Homev6HomePopularServicesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's order is recycler, arrow, red dot, title, detail, so the slots are read 5,
        // 4, 2, 1, 3.
        super(bindingComponent, root, (RecyclerView) bindings[5], (ImageView) bindings[4], (RoundTextView) bindings[2], (TextView) bindings[1], (TextView) bindings[3]);
        ((RoundConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty bit this binding uses.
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
