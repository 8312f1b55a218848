/*
 * Builds the agreement screen binding from an inflated view. mapBindings collects the web view,
 * the agreement check box and the confirm button into slots 1 to 3 of a four-slot array, and the
 * private constructor casts them into the parent's fields. The root at slot 0 must be a
 * LinearLayout. Construction ends with invalidateAll, so the binding starts with one pending pass,
 * and hasPendingBindings stays true until executeBindings resets the flag.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.ethiopia.finance.R;

public class FinanceActivityFinanceAgreementBindingImpl extends FinanceActivityFinanceAgreementBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root layout.
        sViewsWithIds.put(R.id.web_view, 1);
        sViewsWithIds.put(R.id.agreement_check, 2);
        sViewsWithIds.put(R.id.confirm_button, 3);
    }

    public long mDirtyFlags = -1L;

    public FinanceActivityFinanceAgreementBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 4 is root slot 0 plus slots 1 to 3.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FinanceActivityFinanceAgreementBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (WebView) bindings[1], (CheckBox) bindings[2], (LoadingButton) bindings[3]);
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // No variables are bound, so a pass only clears the flags.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
