/*
 * Holds a ConstraintLayout root, two TextViews, an EditText and a LoadingButton from the caller;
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

public final class ActivityResetPinOptBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final EditText editText;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final LoadingButton submitButton;

    /**
     * firstText and secondText share a type, so their positions, first and third, decide which
     * field gets which view.
     */
    public ActivityResetPinOptBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText, @NonNull EditText editText, @NonNull TextView secondText, @NonNull LoadingButton submitButton) {
        this.rootLayout = rootView;
        this.firstText = firstText;
        this.editText = editText;
        this.secondText = secondText;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
