/*
 * Holds a ConstraintLayout root, an EditText, a LoadingButton, a Spinner and a KcbTextInputLayout
 * passed in by the caller; each parameter has its own type, so the compiler rejects swapped
 * arguments, and getRoot returns the root.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.widget.KcbTextInputLayout;
import com.huawei.common.widget.LoadingButton;

public final class ActivityResetPinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final EditText editText;
    @NonNull
    public final LoadingButton submitButton;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final KcbTextInputLayout inputLayout;

    /**
     * Stores the references as given; nothing here looks up views or checks that they belong to
     * the same tree.
     */
    public ActivityResetPinBinding(@NonNull ConstraintLayout rootView, @NonNull EditText editText, @NonNull LoadingButton submitButton, @NonNull Spinner spinner, @NonNull KcbTextInputLayout inputLayout) {
        this.rootLayout = rootView;
        this.editText = editText;
        this.submitButton = submitButton;
        this.spinner = spinner;
        this.inputLayout = inputLayout;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
