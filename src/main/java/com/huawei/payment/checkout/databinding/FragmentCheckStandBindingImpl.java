/*
 * Generated binding for the checkout panel. mapBindings fills a fourteen-slot array with the root
 * in slot 0 and the thirteen id-mapped views after it. The private constructor casts the slots in
 * order for the base class and marks the binding dirty. A rebind only resets the flag, because no
 * variables or observable fields exist.
 */
package com.huawei.payment.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.payment.checkout.R;

/**
 * The generated binding of fragment_check_stand.xml: it finds the views by id and holds no variables.
 */
public class FragmentCheckStandBindingImpl extends FragmentCheckStandBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The slot order must line up with the base constructor's parameters. Inserting a view
        // means renumbering every later entry, raising the mapBindings count and shifting the
        // bindings[] indexes.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_subtitle, 2);
        sViewsWithIds.put(R.id.tv_amount, 3);
        sViewsWithIds.put(R.id.tv_unit, 4);
        sViewsWithIds.put(R.id.layout_discount, 5);
        sViewsWithIds.put(R.id.tv_discount_title, 6);
        sViewsWithIds.put(R.id.ll_discount_types, 7);
        sViewsWithIds.put(R.id.rv_confirm_items, 8);
        sViewsWithIds.put(R.id.layout_payment_method, 9);
        sViewsWithIds.put(R.id.tv_payment_method_title, 10);
        sViewsWithIds.put(R.id.rv_payment_methods, 11);
        sViewsWithIds.put(R.id.tv_biometric, 12);
        sViewsWithIds.put(R.id.btn_pay, 13);
    }

    private long mDirtyFlags = -1L;

    public FragmentCheckStandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root in slot 0 plus 13 id-mapped views; the count must stay above the largest
        // slot number, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    public FragmentCheckStandBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root);
    }

    private FragmentCheckStandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot n becomes the base constructor's nth view argument, cast to the type declared
        // there. A wrong cast throws ClassCastException when the binding is built.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (LinearLayout) bindings[7], (RecyclerView) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[10], (RecyclerView) bindings[11], (TextView) bindings[12], (Button) bindings[13]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a rebind, so hasPendingBindings is true until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is accepted, and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound from data, so resetting the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
