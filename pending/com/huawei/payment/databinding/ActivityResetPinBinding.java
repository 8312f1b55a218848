/*
 * Gathers one layout's views (an edit field, a spinner, a text input layout and a loading button)
 * under a root ConstraintLayout, so callers reach them through fields instead of repeated lookups.
 * The class is built only through its constructor, which takes each view already found in the
 * inflated layout.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.payment.widget.KcbTextInputLayout;

public final class ActivityResetPinBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final EditText pinEdit;

    @NonNull
    public final LoadingButton submitButton;

    @NonNull
    public final Spinner spinner;

    @NonNull
    public final KcbTextInputLayout inputLayout;

    public ActivityResetPinBinding(@NonNull ConstraintLayout rootView, @NonNull EditText pinEdit,
                                    @NonNull LoadingButton submitButton, @NonNull Spinner spinner,
                                    @NonNull KcbTextInputLayout inputLayout) {
        this.rootView = rootView;
        this.pinEdit = pinEdit;
        this.submitButton = submitButton;
        this.spinner = spinner;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
