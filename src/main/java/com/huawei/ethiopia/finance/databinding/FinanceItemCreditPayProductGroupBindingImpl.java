/*
 * Binds a row whose rounded root holds a title and a nested RecyclerView, and hands those two
 * views to the base binding. The view-index map, the slot count and the constructor casts must all
 * agree. The instance lock guards dirtyFlags, the only state these methods share.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.common.widget.round.RoundTextView;
import com.huawei.ethiopia.finance.R;

public class FinanceItemCreditPayProductGroupBindingImpl
    extends FinanceItemCreditPayProductGroupBinding {
    /**
     * Child view ids map to slots 1 and 2 of the array that mapBindings fills; slot 0 is the root.
     */
    @Nullable
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexMap.put(R.id.tv_title, 1);
        viewIndexMap.put(R.id.recycler_view, 2);
    }

    public FinanceItemCreditPayProductGroupBindingImpl(@NonNull View view,
        @Nullable DataBindingComponent dataBindingComponent) {
        // The count 3 sizes that array to hold slots 0 through 2.
        this(dataBindingComponent, view,
            ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, viewIndexMap));
    }

    // Views of the layout are resolved once and handed to the base binding.
    private FinanceItemCreditPayProductGroupBindingImpl(DataBindingComponent dataBindingComponent, View view,
        Object[] bindings) {
        // Slot 2 goes to the list parameter and slot 1 to the title, following the base
        // constructor's order.
        super(dataBindingComponent, view, (RecyclerView) bindings[2], (RoundTextView) bindings[1]);
        ((RoundLinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized(this){
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this){
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this){
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object object, int viewId) {
        return false;
    }

    @Override
    public final boolean setVariable(int index, @Nullable Object value) {
        // Returns true for any index without storing the value.
        return true;
    }
}
