/*
 * Concrete binding for a search history row. mapBindings fills three slots, and the constructor
 * hands slot 0 to the base class as the row root and slot 1 as the text. The view_line slot is
 * mapped but not kept. invalidateAll sets dirtyFlags, and executeBindings clears it with nothing
 * else to do.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.customer.digitalpayment.miniapp.garsarex.R;

public class GarsarexItemSearchHistoryBindingImpl extends GarsarexItemSearchHistoryBinding {
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1L;

    static {
        // R.id.tv_history_content at 1 becomes historyContent; R.id.view_line at 2 is not passed
        // on.
        viewIdMap.put(R.id.tv_history_content, 1);
        viewIdMap.put(R.id.view_line, 2);
    }

    public GarsarexItemSearchHistoryBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private GarsarexItemSearchHistoryBindingImpl(DataBindingComponent bindingComponent,
                                              View root,
                                              Object[] bindings) {
        // Slot 0 is the root itself, so rootLayout and the local root view below are the same
        // object.
        super(bindingComponent, root,
                (LinearLayout) bindings[0],
                (TextView) bindings[1]
                );
        // A second cast of slot 0, used only to clear the root's tag.
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Marks the binding dirty; requestRebind then schedules executeBindings.
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
