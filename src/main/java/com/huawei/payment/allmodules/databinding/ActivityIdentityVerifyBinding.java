/*
 * Holds a ConstraintLayout root with an EditText, a Spinner and a LoadingButton, assigned once by
 * the constructor.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityIdentityVerifyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText idNumberInput;

    @NonNull
    public final Spinner idTypeSpinner;

    @NonNull
    public final LoadingButton verifyButton;

    /**
     * After the root, the order is input, button, spinner, which differs from the field
     * declarations, so callers must follow this signature.
     */
    public ActivityIdentityVerifyBinding(@NonNull ConstraintLayout root,
            @NonNull EditText idNumberInput, @NonNull LoadingButton verifyButton,
            @NonNull Spinner idTypeSpinner) {
        this.rootLayout = root;
        this.idNumberInput = idNumberInput;
        this.verifyButton = verifyButton;
        this.idTypeSpinner = idTypeSpinner;
    }

    /**
     * Returns the root, typed as View as ViewBinding requires.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
