/*
 * Gives typed access to the views the amount screen of a bank transfer uses, from the card that
 * shows the target account to the amount input and the note text. The generated subclass finds
 * each view once and passes it to the protected constructor, which keeps it in a final field.
 */
package com.huawei.payment.transfer.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.huawei.allmodules.widget.InputItemEditText;

/**
 * The views of the amount screen of a bank transfer (activity_transfer_to_bank_input_amount.xml) that its code uses.
 */
public abstract class ActivityTransferToBankInputAmountBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout cardBackground;

    @NonNull
    public final ImageView bankLogo;

    @NonNull
    public final TextView holderName;

    @NonNull
    public final TextView bankAccount;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final InputItemEditText amountInput;

    @NonNull
    public final TextView noteText;

    /**
     * localFieldCount passes straight through to ViewDataBinding; the subclass sends 0 because
     * nothing in the layout is observed.
     */
    protected ActivityTransferToBankInputAmountBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout cardBackground, ImageView bankLogo, TextView holderName, TextView bankAccount, TextView balanceText, InputItemEditText amountInput, TextView noteText) {
        super(bindingComponent, root, localFieldCount);
        this.cardBackground = cardBackground;
        this.bankLogo = bankLogo;
        this.holderName = holderName;
        this.bankAccount = bankAccount;
        this.balanceText = balanceText;
        this.amountInput = amountInput;
        this.noteText = noteText;
    }
}
