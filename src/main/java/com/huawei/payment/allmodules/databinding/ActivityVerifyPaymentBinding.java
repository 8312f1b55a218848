/*
 * Abstract data-binding base that exposes a loading confirm button and a common input view as
 * final fields for its subclass and callers.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.input.CommonInputView;

public abstract class ActivityVerifyPaymentBinding extends ViewDataBinding {
    @NonNull
    public final LoadingButton confirmButton;

    @NonNull
    public final CommonInputView transactionInput;

    /**
     * Here the binding component comes last in the parameter list; the 0 given to super means no
     * observable fields are tracked.
     */
    public ActivityVerifyPaymentBinding(View _root, LoadingButton confirmButton,
            CommonInputView transactionInput, Object _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.transactionInput = transactionInput;
    }
}
