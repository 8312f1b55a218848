/*
 * Binds a query error layout whose root is a linear layout holding an error icon, an error text
 * and a refresh button. mapBindings finds the three ids and the root in one pass; only the root is
 * given to the base class, as rootLayout. The constructor then clears its tag, stores the binding
 * on it and marks it dirty; with no variables, executeBindings only clears the flag.
 */
package com.huawei.ethiopia.finance.databinding;

import com.huawei.ethiopia.finance.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class FinanceLayoutQueryErrorBindingImpl extends FinanceLayoutQueryErrorBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Icon, text and button take slots 1 to 3; the root keeps slot 0.
        viewIdIndexMap.put(R.id.ivErrorIcon, 1);
        viewIdIndexMap.put(R.id.tvError, 2);
        viewIdIndexMap.put(R.id.btnRefresh, 3);
    }

    public long dirtyFlags = -1L;

    public FinanceLayoutQueryErrorBindingImpl(@NonNull View root,
                                              @Nullable DataBindingComponent bindingComponent) {
        // Four slots cover the root and the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
    }

    private FinanceLayoutQueryErrorBindingImpl(DataBindingComponent bindingComponent, View root,
                                               Object[] bindings) {
        // Slot 0, the root itself, becomes the rootLayout field.
        super(bindingComponent, root,
            (LinearLayout) bindings[0]);
        // Uses the field just set by the base constructor to clear the root's tag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1L with the single bit 1 before a rebind is requested.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a rebind is still pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // True is returned for every id, though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this is always false.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only the flag is reset; no view changes.
            this.dirtyFlags = 0;
        }
    }
}
