/*
 * Holds references to a LinearLayout screen with a Toolbar, a back icon, an InputItemEditText and
 * a LayoutBankCardBinding, fixed at construction.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.widget.InputItemEditText;

public final class ActivityDepositBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final InputItemEditText amountInput;

    @NonNull
    public final LayoutBankCardBinding bankCardLayout;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final Toolbar toolbar;

    /**
     * backIcon comes right after the root and the toolbar comes last, unlike the field declaration
     * order.
     */
    public ActivityDepositBinding(@NonNull LinearLayout root, @NonNull ImageView backIcon,
            @NonNull InputItemEditText amountInput, @NonNull LayoutBankCardBinding bankCardLayout,
            @NonNull Toolbar toolbar) {
        this.rootLayout = root;
        this.backIcon = backIcon;
        this.amountInput = amountInput;
        this.bankCardLayout = bankCardLayout;
        this.toolbar = toolbar;
    }

    /**
     * Returns the LinearLayout root given to the constructor.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
