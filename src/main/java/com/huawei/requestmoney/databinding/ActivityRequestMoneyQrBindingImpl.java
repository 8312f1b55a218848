/*
 * Binds a QR display layout. A static table gives each view id a slot, and mapBindings fills a
 * nine-slot array from the inflated tree. The constructor then hands five of those views to the
 * superclass. A single dirty bit, guarded by the instance lock, tracks pending work. There are no
 * variables or expressions, so executeBindings only clears that bit.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.requestmoney.R;

public class ActivityRequestMoneyQrBindingImpl extends ActivityRequestMoneyQrBinding {

    /**
     * Slot 0 is the root, so the ids take slots 1 to 8. mapBindings stores each view it finds at
     * its slot; for example, iv_qr lands at bindings[7].
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.recivelinear, 1);
        viewIdIndexes.put(R.id.tv_title_label, 2);
        viewIdIndexes.put(R.id.ll_amount, 3);
        viewIdIndexes.put(R.id.tvAmount, 4);
        viewIdIndexes.put(R.id.tv_currency, 5);
        viewIdIndexes.put(R.id.tv_notes, 6);
        viewIdIndexes.put(R.id.iv_qr, 7);
        viewIdIndexes.put(R.id.tv_name, 8);
    }

    public ActivityRequestMoneyQrBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
        this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 9, null, viewIdIndexes));
    }

    private ActivityRequestMoneyQrBindingImpl(View v, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, v, (RoundImageView) bindings[7], (LinearLayout) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be found from the view. The root's layout
        // tag was cleared just above.
        setRootTag(v);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
