/*
 * Connects the list screen's root and four views (count text, empty view, list, add button) to the
 * binding's fields. Views are found once by id at construction. After that the class keeps only a
 * dirty flag, because no variable feeds any view and executeBindings updates nothing.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.requestmoney.R;

public class ActivityBlackOrFavorListBindingImpl extends ActivityBlackOrFavorListBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 sets all bits, so a new binding reports pending bindings until executeBindings first
     * runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.countText, 1);
        viewIdMap.put(R.id.emptyView, 2);
        viewIdMap.put(R.id.recyclerView, 3);
        viewIdMap.put(R.id.addButton, 4);
    }

    public ActivityBlackOrFavorListBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: 0 is the root LinearLayout and 1 to 4 follow viewIdMap. Adding a view id
        // means raising this count and adding a cast.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ActivityBlackOrFavorListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (TextView) bindings[1],
            (LinearLayout) bindings[2],
            (RecyclerView) bindings[3],
            (Button) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 1 marks the single dirty bit. requestRebind then schedules executeBindings,
            // which sets it back to 0.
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
