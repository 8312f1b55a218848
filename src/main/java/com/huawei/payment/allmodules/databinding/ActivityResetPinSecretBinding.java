/*
 * Holds a ConstraintLayout root, an EditText, a LoadingButton and two TextViews from the caller;
 * the constructor stores them unchanged and getRoot returns the root.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityResetPinSecretBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * The two TextViews come last and share a type, so swapping firstText and secondText compiles
     * but binds each field to the other view.
     */
    public ActivityResetPinSecretBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText, @NonNull LoadingButton submitButton, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootLayout = rootView;
        this.editText = editText;
        this.submitButton = submitButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
