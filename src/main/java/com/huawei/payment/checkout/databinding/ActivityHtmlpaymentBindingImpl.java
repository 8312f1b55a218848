/*
 * Data binding for a layout whose only bound view is its root ConstraintLayout. The public
 * constructors let mapBindings build a one-slot array from the inflated root, pass slot 0 to the
 * base class as rootLayout, clear the layout tag and mark the binding dirty. A rebind only clears
 * the dirty flag, because there are no variables or observable fields to apply.
 */
package com.huawei.payment.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The generated binding of activity_htmlpayment.xml: its root is the one view it holds, and it holds no variables.
 */
public class ActivityHtmlpaymentBindingImpl extends ActivityHtmlpaymentBinding {
    /**
     * Empty, because slot 0 comes from the root's layout tag and no other view needs an id-to-slot
     * entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
    }

    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to bit 0, and zero
     * means no rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public ActivityHtmlpaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 1 covers only slot 0, the tagged root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, sViewsWithIds));
    }

    public ActivityHtmlpaymentBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root);
    }

    private ActivityHtmlpaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[0]);
        this.rootLayout.setTag(null);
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
        // Accepts any variable id and drops the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
