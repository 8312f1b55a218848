/*
 * Holds fixed references to the views of one ConstraintLayout screen: three EditText inputs, two
 * Spinners and a LoadingButton, all final and set in the constructor.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityAddStaffBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final Spinner branchSpinner;

    @NonNull
    public final EditText emailInput;

    @NonNull
    public final EditText nameInput;

    @NonNull
    public final EditText phoneInput;

    @NonNull
    public final Spinner roleSpinner;

    @NonNull
    public final LoadingButton saveButton;

    /**
     * The save button comes right after the root and branchSpinner comes last. Three arguments are
     * EditTexts and two are Spinners, so swapping same-typed arguments compiles and binds the
     * wrong views to the fields.
     */
    public ActivityAddStaffBinding(@NonNull ConstraintLayout root, @NonNull LoadingButton saveButton,
            @NonNull EditText nameInput, @NonNull Spinner roleSpinner, @NonNull EditText phoneInput,
            @NonNull EditText emailInput, @NonNull Spinner branchSpinner) {
        this.rootLayout = root;
        this.saveButton = saveButton;
        this.nameInput = nameInput;
        this.roleSpinner = roleSpinner;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.branchSpinner = branchSpinner;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
