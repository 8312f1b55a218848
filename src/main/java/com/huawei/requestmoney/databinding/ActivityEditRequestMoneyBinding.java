/*
 * Holds the three views of the edit-request-money screen (a phone input, an amount input and a
 * confirm button) as final fields. The constructor assigns them once, and a subclass calls it with
 * views it found in the layout.
 */
package com.huawei.requestmoney.databinding;

import android.view.View;
import android.widget.Button;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.huawei.common.widget.input.CommonInputView;

/**
 * The views of the edit-request-money screen (activity_edit_request_money.xml) that its code uses.
 */
public abstract class ActivityEditRequestMoneyBinding extends ViewDataBinding {
    @NonNull
    public final CommonInputView phoneInput;

    @NonNull
    public final CommonInputView amountInput;

    @NonNull
    public final Button btnConfirm;

    protected ActivityEditRequestMoneyBinding(Object bindingComponent, View root, int localFieldCount, CommonInputView phoneInput, CommonInputView amountInput, Button btnConfirm) {
        super(bindingComponent, root, localFieldCount);
        this.phoneInput = phoneInput;
        this.amountInput = amountInput;
        this.btnConfirm = btnConfirm;
    }
}
