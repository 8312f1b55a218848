/*
 * Holds a ConstraintLayout root with one edit field, a loading button and two text views so
 * callers use them through fields; the constructor stores each reference it is given.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityResetPinSecretBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText secretEdit;

    @NonNull
    public final LoadingButton submitButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * Order is edit, button, title, message; the two trailing TextView arguments share a type, so
     * swapping them still compiles and crosses the fields.
     */
    public ActivityResetPinSecretBinding(@NonNull ConstraintLayout rootView, @NonNull EditText secretEdit,
                                          @NonNull LoadingButton submitButton, @NonNull TextView titleText,
                                          @NonNull TextView messageText) {
        this.rootView = rootView;
        this.secretEdit = secretEdit;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
