/*
 * Concrete binding for the search screen. viewIdMap gives each layout id an index,
 * ViewDataBinding.mapBindings walks the inflated tree into an array by those indexes, and the
 * private constructor casts array slots into the typed fields of the base class. A dirtyFlags word
 * tracks pending rebinds, and since nothing is bound to expressions, executeBindings only clears
 * it.
 */
package com.huawei.customer.digitalpayment.miniapp.garsarex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.customer.digitalpayment.miniapp.garsarex.R;
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.SearchLoadingView;

public class ActivityGarsarexMiniAppSearchBindingImpl extends ActivityGarsarexMiniAppSearchBinding {
    /**
     * Maps each view id in the layout to its slot in the array built by mapBindings. Slot 0
     * belongs to the root view, so the ids take slots 1 to 12.
     */
    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Bit set of pending rebinds: any nonzero value makes hasPendingBindings report true. Every
     * read and write happens inside synchronized(this).
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.view_top, 1);
        viewIdMap.put(R.id.ll_title, 2);
        viewIdMap.put(R.id.iv_back, 3);
        viewIdMap.put(R.id.iv_start_search, 4);
        viewIdMap.put(R.id.et_search_content, 5);
        viewIdMap.put(R.id.iv_delete_key, 6);
        viewIdMap.put(R.id.tv_life_search_cancel, 7);
        viewIdMap.put(R.id.content_line, 8);
        viewIdMap.put(R.id.rv_recycler_view, 9);
        viewIdMap.put(R.id.rv_recycler_view_history, 10);
        viewIdMap.put(R.id.view_searching, 11);
        viewIdMap.put(R.id.cl_empty, 12);
    }

    public ActivityGarsarexMiniAppSearchBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The array size, 13, must be one more than the highest index in viewIdMap, or slot 12
        // would not fit.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, viewIdMap));
    }

    private ActivityGarsarexMiniAppSearchBindingImpl(DataBindingComponent bindingComponent,
                                                  View root,
                                                  Object[] bindings) {
        // Arguments follow the base constructor's order, each taken from its viewIdMap slot. For
        // example, R.id.et_search_content has index 5, so bindings[5] is cast to EditText and
        // becomes searchContent, while bindings[12] (R.id.cl_empty) becomes rootLayout.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[12],
                (EditText) bindings[5],
                (ImageView) bindings[3],
                (ImageView) bindings[6],
                (ImageView) bindings[4],
                (RecyclerView) bindings[9],
                (RecyclerView) bindings[10],
                (TextView) bindings[7],
                (SearchLoadingView) bindings[11],
                (View) bindings[1]

                );
        // The layout root must be a LinearLayout, or this cast throws ClassCastException. Clearing
        // its tag drops the marker the binding layout placed on it.
        LinearLayout mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be retrieved from that view.
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 replaces the initial -1; any nonzero value counts as pending.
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
        // Accepts any variable id and reports it as handled, without storing anything.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // With no expressions to evaluate, binding consists only of clearing the dirty flags,
            // which makes hasPendingBindings false.
            dirtyFlags = 0;
        }
    }
}
