/*
 * Holds a ConstraintLayout root with three edit fields, two text views and a loading button from
 * one layout; a caller that has found each view passes them to the constructor and then works
 * through the fields.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityResetPinCommitBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final EditText firstEdit;

    @NonNull
    public final EditText secondEdit;

    @NonNull
    public final EditText thirdEdit;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final LoadingButton submitButton;

    /**
     * Order is title, three edits, message, button; the three EditText parameters are adjacent and
     * same-typed, so swapping them compiles but mixes up which field is which.
     */
    public ActivityResetPinCommitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
                                          @NonNull EditText firstEdit,
                                          @NonNull EditText secondEdit, @NonNull EditText thirdEdit,
                                          @NonNull TextView messageText,
                                          @NonNull LoadingButton submitButton) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.messageText = messageText;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
