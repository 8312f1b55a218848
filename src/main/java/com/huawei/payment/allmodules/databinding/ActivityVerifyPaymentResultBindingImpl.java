/*
 * Builds the result-screen binding by having the data-binding runtime gather thirteen views by id
 * plus the root, then passing seven of them to the base class's constructor. It declares no
 * variables or observable fields, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear mDirtyFlags.
 */
package com.huawei.payment.allmodules.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.recyclerview.HFRecyclerView;
import com.huawei.payment.allmodules.R;

public class ActivityVerifyPaymentResultBindingImpl extends ActivityVerifyPaymentResultBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_status, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
        sViewsWithIds.put(R.id.tvCurrency, 3);
        sViewsWithIds.put(R.id.currencylayout, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.tv_currency_pre, 6);
        sViewsWithIds.put(R.id.tv_coupon_pay, 7);
        sViewsWithIds.put(R.id.tv_hint, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.cl_other_info, 10);
        sViewsWithIds.put(R.id.id_view, 11);
        sViewsWithIds.put(R.id.rv_other_info, 12);
        sViewsWithIds.put(R.id.lb_finish, 13);
    }

    public ActivityVerifyPaymentResultBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ActivityVerifyPaymentResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots in its parameter order, not slot order: slot 13, lb_finish, goes
        // second as a LoadingButton and slot 12, rv_other_info, third as an HFRecyclerView; a
        // wrong index either throws ClassCastException or binds the wrong view.
        super(bindingComponent, root
            , (ImageView) bindings[1]
            , (LoadingButton) bindings[13]
            , (HFRecyclerView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[9]
            );
        ConstraintLayout otherInfoLayout = (ConstraintLayout) bindings[10];
        ConstraintLayout currencyLayout = (ConstraintLayout) bindings[4];
        View idView = (View) bindings[11];
        TextView couponPayText = (TextView) bindings[7];
        TextView currencyText = (TextView) bindings[3];
        TextView hintText = (TextView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the runtime to schedule executeBindings, which here only resets the flag.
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
        // Returns false because no observable field is registered, so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
