/*
 * Keeps references to the views of a code-submission screen: a secure-keyboard code field, a
 * resend button, three text views and a loading submit button inside a constraint-layout root.
 * Each is assigned once in the constructor and getRoot returns the root.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.viewlibs.view.SafeKeyBoardEditText;

public final class ActivitySubmitCodeBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Button resendButton;

    @NonNull
    public final SafeKeyBoardEditText codeInput;

    /**
     * phoneText, timerText and hintText are all TextViews, so the constructor's argument order
     * alone decides which view each field holds.
     */
    @NonNull
    public final TextView phoneText;

    @NonNull
    public final TextView timerText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final LoadingButton submitButton;

    public ActivitySubmitCodeBinding(@NonNull ConstraintLayout rootView, @NonNull Button resendButton,
            @NonNull SafeKeyBoardEditText codeInput, @NonNull TextView phoneText, @NonNull TextView timerText,
            @NonNull TextView hintText, @NonNull LoadingButton submitButton) {
        this.rootView = rootView;
        this.resendButton = resendButton;
        this.codeInput = codeInput;
        this.phoneText = phoneText;
        this.timerText = timerText;
        this.hintText = hintText;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
