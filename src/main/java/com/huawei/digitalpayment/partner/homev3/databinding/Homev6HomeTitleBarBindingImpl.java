/*
 * Binds the title bar layout that Homev6FragmentAppsBindingImpl includes as a nested binding. Its
 * ConstraintLayout root sits in slot 0, the title in slot 1 and the search icon in slot 2, as
 * fixed by the static id map. There are no variables, so rebinding only clears the flag. When it
 * is included, the parent's invalidateAll, hasPendingBindings and executeBindings call into these
 * methods.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.partner.homev3.R;

public class Homev6HomeTitleBarBindingImpl extends Homev6HomeTitleBarBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.ivSearch, 2);
    }

    public Homev6HomeTitleBarBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private Homev6HomeTitleBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read 2 then 1 because the parent constructor takes the search icon before the
        // title.
        super(bindingComponent, root, (ImageView) bindings[2], (AppCompatTextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // hasPendingBindings reports true until executeBindings clears this back to 0.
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
