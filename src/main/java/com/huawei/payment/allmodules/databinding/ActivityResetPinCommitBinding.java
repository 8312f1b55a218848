/*
 * Holds a ConstraintLayout root, two TextViews, three EditTexts and a LoadingButton passed in by
 * the caller; the constructor stores them unchanged and getRoot returns the root.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityResetPinCommitBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final EditText firstEdit;
    @NonNull
    public final EditText secondEdit;
    @NonNull
    public final EditText thirdEdit;
    @NonNull
    public final TextView secondText;
    @NonNull
    public final LoadingButton submitButton;

    /**
     * Parameters run firstText, the three EditTexts, secondText, then the button; since the edits
     * share one type and the texts another, a swap among them compiles but points fields at the
     * wrong views.
     */
    public ActivityResetPinCommitBinding(@NonNull ConstraintLayout rootView, @NonNull TextView firstText, @NonNull EditText firstEdit, @NonNull EditText secondEdit, @NonNull EditText thirdEdit, @NonNull TextView secondText, @NonNull LoadingButton submitButton) {
        this.rootLayout = rootView;
        this.firstText = firstText;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.secondText = secondText;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
