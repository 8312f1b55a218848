/*
 * Binds the banner item layout, a ConstraintLayout root holding a top view and a CycleViewPager
 * found by id. The static map places the top view in slot 1 and the pager in slot 2, and
 * mapBindings fills a three-slot array. The private constructor hands both views to the parent
 * fields, then tags the root and requests the first rebind. With no variables, executeBindings
 * only clears the dirty flag.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.partner.homev3.R;

public class Homev6ItemBannerBindingImpl extends Homev6ItemBannerBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * -1 leaves all bits dirty until invalidateAll sets it to 1.
     */
    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.cycle_view, 2);
    }

    public Homev6ItemBannerBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private Homev6ItemBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the pager first, so slot 2 is read before slot 1.
        super(bindingComponent, root, (CycleViewPager) bindings[2], (View) bindings[1]);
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
