/*
 * Concrete binding for the life banner item, whose FrameLayout root sits in slot 0 and whose
 * CycleViewPager id maps to slot 1. The public constructor maps a two-slot array, and the private
 * one hands slot 1 to the base class, clears the root's tag, tags the view and marks it dirty.
 * executeBindings only resets dirtyFlags.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.banner.CycleViewPager;
import com.huawei.digitalpayment.partner.homev3.R;

public class Homev5ItemLifeBannerBindingImpl extends Homev5ItemLifeBannerBinding {


    /** 根据id 可以找到对应的view对象index */
    @Nullable
    public static final SparseIntArray viewIdMap;

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdMap = new SparseIntArray();
        // The banner view's id takes slot 1, the only slot besides the root.
        viewIdMap.put(R.id.cycle_view, 1);
    }

    public Homev5ItemLifeBannerBindingImpl(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Two slots, the root plus one id; the count must stay above the highest slot.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, viewIdMap));
    }

    private Homev5ItemLifeBannerBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The view at slot 1 must be a CycleViewPager, or the cast throws.
        super(bindingComponent, view
                , (CycleViewPager) bindings[1]);
        ((FrameLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole banner item.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) { // localFieldId 是binding 中变量顺序
        // Nothing is observed, so this always returns false.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as handled without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The bind only clears the flag.
            dirtyFlags = 0L;
        }
    }
}
