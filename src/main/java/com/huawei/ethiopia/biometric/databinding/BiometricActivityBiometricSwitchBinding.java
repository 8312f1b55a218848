package com.huawei.ethiopia.biometric.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;

/**
 * Binding for the biometric switch screen. It exposes the face and fingerprint rows with their
 * toggle buttons, plus the biometric pay row.
 */
public abstract class BiometricActivityBiometricSwitchBinding extends ViewDataBinding {

    @NonNull
    public final RoundLinearLayout biometricPayLayout;
    @NonNull
    public final ImageButton faceLoginCheckBox;
    @NonNull
    public final RoundConstraintLayout faceLoginLayout;
    @NonNull
    public final ImageButton fingerprintLoginCheckBox;
    @NonNull
    public final RoundConstraintLayout fingerprintLoginLayout;

    /**
     * Argument order differs from field order: both buttons come first, then both rows, then the
     * pay row. Subclasses must pass views in this order.
     */
    public BiometricActivityBiometricSwitchBinding(Object obj, View view, ImageButton imageButton, ImageButton imageButton2, RoundConstraintLayout roundConstraintLayout, RoundConstraintLayout roundConstraintLayout2, RoundLinearLayout roundLinearLayout) {
        super(obj, view, 0);
        this.faceLoginCheckBox = imageButton;
        this.fingerprintLoginCheckBox = imageButton2;
        this.faceLoginLayout = roundConstraintLayout;
        this.fingerprintLoginLayout = roundConstraintLayout2;
        this.biometricPayLayout = roundLinearLayout;
    }
}
