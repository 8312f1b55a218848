/*
 * Holds the three PIN inputs and the next button of the change-PIN layout as final fields, filled
 * by a subclass that passes them in through the constructor.
 */
package com.huawei.ethiopia.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.ethiopia.login.widget.PinInputEditText;

public abstract class LoginActivityChangePinBinding extends ViewDataBinding {

    @NonNull
    public final PinInputEditText confirmNewPinInput;

    @NonNull
    public final PinInputEditText currentPinInput;

    @NonNull
    public final PinInputEditText newPinInput;

    @NonNull
    public final LoadingButton nextButton;

    /**
     * The first three parameters share one type, so callers must keep the order confirm, current,
     * new. A swap would compile but would cross the fields.
     */
    public LoginActivityChangePinBinding(Object bindingComponent, View root, PinInputEditText etConfirmNewPin, PinInputEditText etCurrentPin, PinInputEditText etNewPin, LoadingButton lbNext) {
        super(bindingComponent, root, 0);
        this.confirmNewPinInput = etConfirmNewPin;

        this.currentPinInput = etCurrentPin;

        this.newPinInput = etNewPin;

        this.nextButton = lbNext;

    }
}
