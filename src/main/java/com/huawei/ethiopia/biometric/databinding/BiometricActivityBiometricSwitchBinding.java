/*
 * Abstract data-binding holder for the biometric switch screen that exposes the face and
 * fingerprint login rows, their check buttons and the biometric pay row; a generated subclass
 * finds these views and passes them in.
 */
package com.huawei.ethiopia.biometric.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.round.RoundConstraintLayout;
import com.huawei.common.widget.round.RoundLinearLayout;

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
     * The argument order differs from the field order: both check buttons come first, then both
     * rows, then the pay layout, and the subclass passes its mapped slots in exactly this order.
     */
    public BiometricActivityBiometricSwitchBinding(Object _bindingComponent, View _root, ImageButton faceLoginCheckBox, ImageButton fingerprintLoginCheckBox, RoundConstraintLayout faceLoginLayout, RoundConstraintLayout fingerprintLoginLayout, RoundLinearLayout biometricPayLayout) {
        super(_bindingComponent, _root, 0);
        this.faceLoginCheckBox = faceLoginCheckBox;
        this.fingerprintLoginCheckBox = fingerprintLoginCheckBox;
        this.faceLoginLayout = faceLoginLayout;
        this.fingerprintLoginLayout = fingerprintLoginLayout;
        this.biometricPayLayout = biometricPayLayout;
    }
}
