/*
 * Binds a transaction row whose root is a constraint layout holding type, date and amount text
 * views. The constructor finds the views through mapBindings, passes them to the base class,
 * clears the root's tag, records the binding on the root and marks it dirty. No variables exist,
 * so executeBindings only resets the dirty flag.
 */
package com.huawei.ethiopia.finance.databinding;

import com.huawei.ethiopia.finance.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public class FinanceItemSavingProductTransactionBindingImpl extends FinanceItemSavingProductTransactionBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        // Type, date and amount take slots 1 to 3 in the order they are listed here.
        viewIdIndexMap.put(R.id.tvTransactionType, 1);
        viewIdIndexMap.put(R.id.tvDate, 2);
        viewIdIndexMap.put(R.id.tvAmount, 3);
    }

    public long dirtyFlags = -1L;

    public FinanceItemSavingProductTransactionBindingImpl(@NonNull View root,
                                                          @Nullable DataBindingComponent bindingComponent) {
        // Four slots: root at 0, then the three ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexMap));
    }

    private FinanceItemSavingProductTransactionBindingImpl(DataBindingComponent bindingComponent, View root,
                                                           Object[] bindings) {
        // The slots are passed in reverse, 3, 2, 1, because the base constructor takes amount,
        // date and type in that order, the reverse of the slot numbers.
        super(bindingComponent, root,
            (TextView) bindings[3],
            (TextView) bindings[2],
            (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 1 replaces the initial -1L once the constructor calls this.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the instance lock shared with the two writers of dirtyFlags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id without storing it.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // After this, hasPendingBindings reports false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
}
