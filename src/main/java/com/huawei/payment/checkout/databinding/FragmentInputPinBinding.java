/*
 * Base data binding for the checkout PIN screen: close icon, amount with its unit, the PIN field
 * and the on-screen keyboard. The views are stored in the order that the Impl's slots 1 to 5
 * supply them.
 */
package com.huawei.payment.checkout.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.huawei.viewlibs.view.PinEditText;
import com.huawei.viewlibs.view.VirtualKeyboardView;

/**
 * The views of the checkout PIN screen (fragment_input_pin.xml).
 */
public abstract class FragmentInputPinBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvUnit;

    @NonNull
    public final PinEditText pinInput;

    @NonNull
    public final VirtualKeyboardView keyboardView;

    /**
     * The Impl passes localFieldCount 0, so the base class tracks no observables.
     */
    protected FragmentInputPinBinding(Object bindingComponent, View root, int localFieldCount, ImageView ivClose, TextView tvAmount, TextView tvUnit, PinEditText pinInput, VirtualKeyboardView keyboardView) {
        super(bindingComponent, root, localFieldCount);
        this.ivClose = ivClose;
        this.tvAmount = tvAmount;
        this.tvUnit = tvUnit;
        this.pinInput = pinInput;
        this.keyboardView = keyboardView;
    }
}
