/*
 * Generated binding for the checkout PIN screen. mapBindings fills six slots, with the root in
 * slot 0 and the five id-mapped views after it. The private constructor casts those views for the
 * base class, clears the root's layout tag and schedules a rebind. The rebind only resets the
 * dirty flag, because no variables or observable fields exist.
 */
package com.huawei.payment.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.huawei.viewlibs.view.PinEditText;
import com.huawei.viewlibs.view.VirtualKeyboardView;

import com.huawei.payment.checkout.R;

/**
 * The generated binding of fragment_input_pin.xml: it finds the views by id and holds no variables.
 */
public class FragmentInputPinBindingImpl extends FragmentInputPinBinding {
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 must stay in the base constructor's order: close, amount, unit, PIN field,
        // keyboard.
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.tv_amount, 2);
        sViewsWithIds.put(R.id.tv_unit, 3);
        sViewsWithIds.put(R.id.pin_input, 4);
        sViewsWithIds.put(R.id.keyboard_view, 5);
    }

    private long mDirtyFlags = -1L;

    public FragmentInputPinBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the root plus the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    public FragmentInputPinBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root);
    }

    private FragmentInputPinBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // PinEditText and VirtualKeyboardView come from the shared view library. The casts fail if
        // the layout uses other types for these ids.
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (PinEditText) bindings[4], (VirtualKeyboardView) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0 and requests a rebind, so the binding stays pending until executeBindings
        // resets the flag.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps no value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observable change ever schedules a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
}
