/*
 * Concrete binding for the web fragment layout. The view-id table sends webview to slot 1 and
 * progress_bar to slot 2, and the root sits in slot 0. mapBindings fills a three-slot array once,
 * and the private constructor hands those views to the parent. dirtyFlags follows the same
 * pending-rebind cycle as the empty-activity binding.
 */
package com.huawei.digitalpayment.partner.webview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.digitalpayment.partner.webview.R;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        // View id to slot index; slot 0 is reserved for the root ConstraintLayout.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.webview, 1);
        viewIdMap.put(R.id.progress_bar, 2);
    }

    public long dirtyFlags;

    public FragmentWebviewBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Maps the views once into an array, so both parent constructor arguments come from the
        // same mapping pass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // 只映射一次布局中的 View
    private FragmentWebviewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent expects the progress bar before the web view, so slot 2 is passed first.
        super(bindingComponent, root, (ProgressBar) bindings[2], (WebView) bindings[1]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

}
