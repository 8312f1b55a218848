/*
 * Keeps a ConstraintLayout root with two loading buttons and two text views in fields, so a screen
 * can set their text and click handlers directly; getRoot returns the root.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityRegisterSuccessBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LoadingButton firstButton;

    @NonNull
    public final LoadingButton secondButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * Buttons come before texts, and each pair shares a type, so firstButton and secondButton, or
     * titleText and messageText, swapped by a caller still compile.
     */
    public ActivityRegisterSuccessBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton firstButton,
                                          @NonNull LoadingButton secondButton,
                                          @NonNull TextView titleText,
                                          @NonNull TextView messageText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
