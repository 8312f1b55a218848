/*
 * Creates the finance service binding from an inflated view. mapBindings fills a six-slot array by
 * the ids in sViewsWithIds. The private constructor casts slots 1 to 5 into bankHeader,
 * ivBankIcon, secondTab, tvBankName and viewPager and requires a LinearLayout at slot 0. It then
 * clears that root's tag, registers the binding on it and requests the first pass. The dirty flag
 * is the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Binds finance_activity_finance_service_config; it has no variables, so it only tracks one dirty flag.
 */
public class FinanceActivityFinanceServiceConfigBindingImpl extends FinanceActivityFinanceServiceConfigBinding {

    /** Each view id and its slot in the bindings array; slot 0 is the root. */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.bank_header, 1);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.iv_bank_icon, 2);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.second_tab, 3);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.tv_bank_name, 4);
        sViewsWithIds.put(com.huawei.ethiopia.finance.R.id.view_pager, 5);
    }

    /**
     * Overwritten with 1 by invalidateAll before the constructor returns.
     */
    public long mDirtyFlags = -1L;

    public FinanceActivityFinanceServiceConfigBindingImpl(@NonNull View view, @Nullable DataBindingComponent component) {
        // The count 6 is root slot 0 plus slots 1 to 5.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewsWithIds));
    }

    private FinanceActivityFinanceServiceConfigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (LinearLayout) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (ViewPager2) bindings[5]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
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
        // Always false, because no field was registered for observation.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
}
