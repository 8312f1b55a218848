/*
 * Holds direct references to the views of a screen with a constraint-layout root, a logo image,
 * title and subtitle text, two code-entry fields and a loading button, so callers reach them
 * without id lookups. The constructor only stores what it is given, and getRoot hands back the
 * root for a caller to attach.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.widget.CodeEditText;
import com.huawei.common.widget.LoadingButton;

public final class ActivitySetPinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final LoadingButton confirmButton;

    @NonNull
    public final CodeEditText pinInput;

    /**
     * pinInput and confirmPinInput share one type, so swapping those two constructor arguments
     * still compiles but wires each field to the other view.
     */
    @NonNull
    public final CodeEditText confirmPinInput;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    public ActivitySetPinBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView logoImage,
            @NonNull LoadingButton confirmButton, @NonNull CodeEditText pinInput, @NonNull CodeEditText confirmPinInput,
            @NonNull TextView titleText, @NonNull TextView subtitleText) {
        this.rootView = rootView;
        this.logoImage = logoImage;
        this.confirmButton = confirmButton;
        this.pinInput = pinInput;
        this.confirmPinInput = confirmPinInput;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
