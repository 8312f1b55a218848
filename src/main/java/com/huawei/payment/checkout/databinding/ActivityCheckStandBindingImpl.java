/*
 * Builds the activity_check_stand binding in one pass. mapBindings collects the views into a
 * two-slot array, the private constructor passes slot 1 to the parent as the FrameLayout, tags the
 * root and marks everything dirty. The rebind that follows only clears the flag.
 */
package com.huawei.payment.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.payment.checkout.R;

/**
 * The generated binding of activity_check_stand.xml: it finds the views by id and holds no variables.
 */
public class ActivityCheckStandBindingImpl extends ActivityCheckStandBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps layout_container to slot 1; slot 0 is the root, which is why mapBindings is asked
        // for 2 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_container, 1);
    }

    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to bit 0 before any
     * rebind runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityCheckStandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    public ActivityCheckStandBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root);
    }

    private ActivityCheckStandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, since the layout has no variables to receive it.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clearing the flag is needed, because there is nothing to push into the views;
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
