/*
 * mapBindings fills an eight-slot array from the inflated view, the constructor casts slots 1 to 7
 * into the parent's fields, and a dirty flag records whether a rebind is due. Nothing is bound
 * from data, so executeBindings only clears that flag.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ethiopia.finance.R;

public class FinanceActivityTransactionResultBindingImpl extends FinanceActivityTransactionResultBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_result, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.layout_display_items, 5);
        sViewsWithIds.put(R.id.rv_display_items, 6);
        sViewsWithIds.put(R.id.btn_action, 7);
    }

    public long mDirtyFlags = -1L;

    public FinanceActivityTransactionResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Eight slots: the root at 0 and the seven ids above at 1 to 7.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private FinanceActivityTransactionResultBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        // Slot 7 (btn_action) becomes btnAction and slot 5 (layout_display_items) becomes
        // layoutDisplayItems; each cast assumes its id sits on a view of that type.
        super(bindingComponent, root, (Button) bindings[7], (LinearLayout) bindings[5], (RecyclerView) bindings[6],
            (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings write it
            // with.
            if (mDirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object field, int bindingField) {
        // No observable field is ever registered, so no change can request a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
