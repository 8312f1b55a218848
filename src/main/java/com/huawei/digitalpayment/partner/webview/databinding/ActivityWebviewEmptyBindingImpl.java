/*
 * Concrete binding with no variables. dirtyFlags records whether a rebind is pending:
 * invalidateAll sets it to 1 and requests a rebind, hasPendingBindings reports it, and
 * executeBindings only clears it.
 */
package com.huawei.digitalpayment.partner.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityWebviewEmptyBindingImpl extends ActivityWebviewEmptyBinding {

    public long dirtyFlags;

    public ActivityWebviewEmptyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Maps a single slot with no view-id table, so the only view found is the root, which
        // becomes rootLayout.
        super(bindingComponent, root, (LinearLayout) mapBindings(bindingComponent, root, 1, null, (SparseIntArray) null)[0]);
        dirtyFlags = -1L;
        // Clears the layout tag that the mapper matched, once the view has been bound.
        rootLayout.setTag(null);
        // Associates this binding with the root view so the binding can later be looked up from
        // that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localField, Object obj, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
