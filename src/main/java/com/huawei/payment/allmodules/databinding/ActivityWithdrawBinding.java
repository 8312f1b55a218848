/*
 * Holds the views of a withdrawal screen under a linear-layout root: a toolbar with back icon and
 * title, an amount input, and a nested bank-card binding. All are stored once by the constructor
 * and never reassigned.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.widget.InputItemEditText;

public final class ActivityWithdrawBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final InputItemEditText amountInput;

    /**
     * Holds a whole nested binding rather than a View, so the bank-card section's views are
     * reached through this object.
     */
    @NonNull
    public final LayoutBankCardBinding bankCardBinding;

    @NonNull
    public final Toolbar toolbar;

    public ActivityWithdrawBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIcon,
            @NonNull TextView titleText, @NonNull InputItemEditText amountInput,
            @NonNull LayoutBankCardBinding bankCardBinding, @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.backIcon = backIcon;
        this.titleText = titleText;
        this.amountInput = amountInput;
        this.bankCardBinding = bankCardBinding;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }
}
