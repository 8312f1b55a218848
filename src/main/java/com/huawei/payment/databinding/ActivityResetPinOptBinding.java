/*
 * Wraps a ConstraintLayout root with two text views, one edit field and a loading button so they
 * can be used through fields; the constructor stores the references unchanged and getRoot returns
 * the root.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityResetPinOptBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText pinEdit;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final LoadingButton submitButton;

    /**
     * The two TextView parameters are split by pinEdit, with the title first and the message
     * third; mixing them up compiles silently.
     */
    public ActivityResetPinOptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
                                       @NonNull EditText pinEdit,
                                       @NonNull TextView messageText, @NonNull LoadingButton submitButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.pinEdit = pinEdit;
        this.messageText = messageText;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
