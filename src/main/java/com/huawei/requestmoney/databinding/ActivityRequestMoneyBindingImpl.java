/*
 * Connects the request-money list layout's root, two radio buttons and ViewPager2 to the binding's
 * fields. It finds the views once at construction and then tracks only a dirty flag.
 * executeBindings has no variable or observed field to apply, so it just clears the flag.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.RadioButton;
import androidx.viewpager2.widget.ViewPager2;

import com.huawei.requestmoney.R;

public class ActivityRequestMoneyBindingImpl extends ActivityRequestMoneyBinding {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts with every bit set, so a new binding reports pending bindings.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap.put(R.id.rbForSelf, 1);
        viewIdMap.put(R.id.rbForMerchant, 2);
        viewIdMap.put(R.id.viewPager, 3);
    }

    public ActivityRequestMoneyBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // An array of four: 0 is the root LinearLayout, and 1 to 3 come from viewIdMap and match
        // the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private ActivityRequestMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
            (RadioButton) bindings[1],
            (RadioButton) bindings[2],
            (ViewPager2) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Runs last, so the dirty flag is set and a rebind requested only after every field has
        // been assigned.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
