/*
 * Binds a popup layout rooted at a RoundLinearLayout. mapBindings fills a four-slot array from the
 * id table, and only the QR image at slot 3 is handed to the superclass. The dirty bit is guarded
 * by the instance lock. invalidateAll sets it to 0x1 and then requests a rebind, and
 * executeBindings resets it to zero.
 */
package com.huawei.requestmoney.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;
import com.huawei.common.widget.round.RoundLinearLayout;
import com.huawei.requestmoney.R;

public class RequestMoneyQrPopBindingImpl extends RequestMoneyQrPopBinding {

    /**
     * The root takes slot 0, so line, tv_title and iv_qr take slots 1, 2 and 3. The array size
     * passed to mapBindings is one more than the highest slot.
     */
    @Nullable
    public static final SparseIntArray viewIdIndexes;

    /**
     * Begins at -1, so the binding counts as pending before the constructor's invalidateAll runs.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.line, 1);
        viewIdIndexes.put(R.id.tv_title, 2);
        viewIdIndexes.put(R.id.iv_qr, 3);
    }

    public RequestMoneyQrPopBindingImpl(@NonNull View v, @Nullable DataBindingComponent bindingComponent) {
        this(v, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, v, 4, null, viewIdIndexes));
    }

    private RequestMoneyQrPopBindingImpl(View v, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, v, (RoundImageView) bindings[3]);
        ((RoundLinearLayout) bindings[0]).setTag(null);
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
