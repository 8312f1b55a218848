/*
 * Gives typed access to the views of the business-to-customer transfer layout, so screen code
 * reads fields such as amountInput instead of looking views up. The generated subclass finds each
 * view once and passes it to the protected constructor, which stores it in a final field. The
 * binding declares no layout variables.
 */
package com.huawei.payment.transfer.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.huawei.allmodules.widget.InputItemEditText;
import com.huawei.common.widget.input.CommonInputView;

/**
 * The views of the business-to-customer transfer screen (activity_b2c_transfer.xml) that its code uses.
 */
public abstract class ActivityB2cTransferBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final CommonInputView serviceNumberInput;

    @NonNull
    public final InputItemEditText amountInput;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final EditText remarkInput;

    @NonNull
    public final TextView tvInputCount;

    @NonNull
    public final Button confirmButton;

    /**
     * localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because nothing in
     * the layout is observed.
     */
    protected ActivityB2cTransferBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout rootLayout, CommonInputView serviceNumberInput, InputItemEditText amountInput, TextView balanceText, EditText remarkInput, TextView tvInputCount, Button confirmButton) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.serviceNumberInput = serviceNumberInput;
        this.amountInput = amountInput;
        this.balanceText = balanceText;
        this.remarkInput = remarkInput;
        this.tvInputCount = tvInputCount;
        this.confirmButton = confirmButton;
    }
}
