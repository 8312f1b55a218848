/*
 * Data binding for an empty-data view inside a RoundLinearLayout with an error icon and a message.
 * The public constructor maps the two child ids into a three-slot array, and the private one casts
 * them without keeping them as fields. A single dirty bit is set during construction and cleared
 * by executeBindings, which leaves both views untouched.
 */
package com.huawei.ethiopia.finance.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.ethiopia.finance.R;

public class FinanceNoRelevantDataBindingImpl extends FinanceNoRelevantDataBinding {

    /**
     * The icon takes slot 1 and the message slot 2; slot 0 is the root, so mapBindings is called
     * with a count of 3.
     */
    @Nullable
    public static final SparseIntArray errorViewIds;

    static {
        errorViewIds = new SparseIntArray();
        errorViewIds.put(R.id.ivErrorIcon, 1);
        errorViewIds.put(R.id.tvError, 2);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; it is accessed only under the
     * lock on this.
     */
    public long dirtyFlags = -1L;

    public FinanceNoRelevantDataBindingImpl(
            @NonNull View rootView, @Nullable DataBindingComponent bindingComponent) {
        // the views have to be mapped before the super constructor runs
        this(bindingComponent, rootView, ViewDataBinding.mapBindings(bindingComponent, rootView, 3,
                null, errorViewIds));
    }

    private FinanceNoRelevantDataBindingImpl(
            DataBindingComponent bindingComponent, View rootView, Object[] mapResult) {
        // The parent receives no views, so the two children are reachable only through the root
        // view.
        super(bindingComponent, rootView);
        // views without a field are still checked for their type
        ImageView ivErrorIcon = (ImageView) mapResult[1];
        TextView tvError = (TextView) mapResult[2];
        ((RoundLinearLayout) mapResult[0]).setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending whenever any bit is set.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without keeping the value.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is all a rebind does here.
            dirtyFlags = 0;
        }
    }
}
