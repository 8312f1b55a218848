/*
 * Declares the fields of the biometric login binding. A concrete subclass locates the views and
 * passes them to the constructor, which stores each one in a final field.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundImageView;

/**
 * Holds the six views of the biometric login layout. The parameter names follow the layout ids,
 * while the fields use descriptive names.
 */
public abstract class LoginActivityBiometricLoginBinding extends ViewDataBinding {

    @NonNull
    public final ImageView fingerprintLoginImage;

    @NonNull
    public final RoundImageView userHeadImage;

    @NonNull
    public final TextView desensitizedPhoneText;

    @NonNull
    public final TextView loginWayText;

    @NonNull
    public final TextView otherLoginWayText;

    @NonNull
    public final ImageView settings;

    public LoginActivityBiometricLoginBinding(Object bindingComponent, View root, ImageView ivFingerprintLogin, RoundImageView ivUserHead, TextView tvDesensitizationPhone, TextView tvLoginWay, TextView tvOtherLoginWay, ImageView settings) {
        // The 0 tells the base class that this binding watches no observable fields, so no change
        // listeners are set up.
        super(bindingComponent, root, 0);
        this.fingerprintLoginImage = ivFingerprintLogin;

        this.userHeadImage = ivUserHead;

        this.desensitizedPhoneText = tvDesensitizationPhone;

        this.loginWayText = tvLoginWay;

        this.otherLoginWayText = tvOtherLoginWay;

        // Unlike the other fields, this one keeps the layout id name settings.
        this.settings = settings;

    }
}
