/*
 * Plain view binding for the PIN request screen. bind looks up each child view once by id under a
 * FrameLayout root and keeps the results in final fields. inflate inflates the layout with no
 * parent and then binds it, so the caller must attach getRoot() to a container.
 */
package com.huawei.payment.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.payment.checkout.R;
import com.huawei.viewlibs.view.PinEditText;
import com.huawei.viewlibs.view.VirtualKeyboardView;

/**
 * The views of the PIN request screen (activity_request_pin.xml).
 */
public final class ActivityRequestPinBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout pinContainer;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final PinEditText pinInput;

    @NonNull
    public final VirtualKeyboardView keyboardView;

    private ActivityRequestPinBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout pinContainer,
            @NonNull ImageView ivClose, @NonNull TextView tvAmount, @NonNull TextView tvCurrency,
            @NonNull PinEditText pinInput, @NonNull VirtualKeyboardView keyboardView) {
        this.rootView = rootView;
        this.pinContainer = pinContainer;
        this.ivClose = ivClose;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.pinInput = pinInput;
        this.keyboardView = keyboardView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRequestPinBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the root's layout_ attributes are not resolved until the caller
        // adds it to a container.
        return bind(inflater.inflate(R.layout.activity_request_pin, null, false));
    }

    @NonNull
    public static ActivityRequestPinBinding bind(@NonNull View rootView) {
        // The root must be a FrameLayout, or the cast throws ClassCastException. Each other field
        // holds whatever findViewById returns for its id under that root, in the constructor's
        // parameter order.
        return new ActivityRequestPinBinding((FrameLayout) rootView,
                rootView.findViewById(R.id.pin_container),
                rootView.findViewById(R.id.iv_close),
                rootView.findViewById(R.id.tv_amount),
                rootView.findViewById(R.id.tv_currency),
                rootView.findViewById(R.id.pin_input),
                rootView.findViewById(R.id.keyboard_view));
    }
}
