/*
 * Holds fixed references to a ConstraintLayout screen with an icon, a plain EditText amount field,
 * an InputItemEditText and two TextViews, assigned once in the constructor.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.widget.InputItemEditText;

public final class ActivityCashInConfirmBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final EditText amountInput;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final InputItemEditText inputItem;

    @NonNull
    public final TextView titleText;

    /**
     * Argument order differs from field order. The two TextViews come last as title then
     * description, and passing them the other way round still compiles.
     */
    public ActivityCashInConfirmBinding(@NonNull ConstraintLayout root, @NonNull ImageView iconView,
            @NonNull EditText amountInput, @NonNull InputItemEditText inputItem,
            @NonNull TextView titleText, @NonNull TextView descriptionText) {
        this.rootLayout = root;
        this.iconView = iconView;
        this.amountInput = amountInput;
        this.inputItem = inputItem;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }

    /**
     * Returns the root passed to the constructor, not any child view.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
