/*
 * Concrete binding for the pay switch layout: it maps the view tree once, hands the recycler view
 * to the base class, and keeps a dirty flag that marks a pending rebind. There are no variables or
 * observables, so executeBindings only clears that flag.
 */
package com.huawei.ethiopia.biometric.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundRecyclerView;
import com.huawei.ethiopia.biometric.R;

public class BiometicActivityBiometricPaySwitchBindingImpl extends BiometicActivityBiometricPaySwitchBinding {

    @Nullable
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Only the recycler view id gets a slot, at 1; slot 0 is left for the view cast to
        // LinearLayout in the private constructor.
        viewIdToIndex.put(R.id.rvRecyclerView, 1);
    }
    public BiometicActivityBiometricPaySwitchBindingImpl(@NonNull View view, @Nullable DataBindingComponent dataBindingComponent) {
        // The count 2 sizes the array that mapBindings fills: slot 0 plus slot 1 from the table
        // above.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2,
                null, viewIdToIndex));
    }
    private BiometicActivityBiometricPaySwitchBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super((Object) dataBindingComponent, view, (RoundRecyclerView) objArr[1]);
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        dirtyFlags = -1L;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The flag is set to 1 here and cleared in executeBindings, so hasPendingBindings is
            // true only between the two calls.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
