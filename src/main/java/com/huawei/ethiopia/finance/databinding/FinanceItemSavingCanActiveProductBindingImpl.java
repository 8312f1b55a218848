/*
 * Binds an item for a saving product that can be activated by finding its icon, name, description
 * and selection indicator plus the root layout, and giving all five to the base class. This
 * binding is recorded on the root's tag. The dirty flag set during construction is later cleared
 * by executeBindings, which changes no views, so callers fill in text and images.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.widget.ImageView;
import android.widget.TextView;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.finance.R;

public class FinanceItemSavingCanActiveProductBindingImpl extends FinanceItemSavingCanActiveProductBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The icon takes slot 1, the name 2, the description 3 and the selection image 4, after
        // the root at 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
        sViewsWithIds.put(R.id.tv_desc, 3);
        sViewsWithIds.put(R.id.iv_select, 4);
    }

    public long mDirtyFlags = -1L;

    public FinanceItemSavingCanActiveProductBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Five slots: the root plus the four mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor
    private FinanceItemSavingCanActiveProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // All five slots are kept and passed in the base constructor's order: icon (1), selection
        // image (4), root layout (0), description (3) and name (2).
        super(bindingComponent, root, (ImageView) bindings[1], (ImageView) bindings[4], (RoundLinearLayout) bindings[0], (TextView) bindings[3], (TextView) bindings[2]);
        // The root is reached through the stored layout field, and its tag is cleared before
        // setRootTag records this binding.
        this.layout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Ends the pending state, so hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
