package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.viewlibs.view.PinEditText;
import com.huawei.viewlibs.view.VirtualKeyboardView;

/**
 * View holder for the checkout PIN sheet (fragment_check_out). getRoot returns the ConstraintLayout
 * root.
 */
public final class FragmentCheckOutBinding implements ViewBinding {
    /**
     * Top of the tree; getRoot hands it back typed only as View, although it is a
     * ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as PinEditText rather than EditText, so that class's own methods are reachable without
     * a cast.
     */
    @NonNull
    public final PinEditText editPin;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvAmount;

    @NonNull
    public final TextView tvCurrency;

    @NonNull
    public final TextView tvDisplayItem;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final VirtualKeyboardView virtualKeyboardView;

    /**
     * Keeps each view exactly as passed; nothing is looked up by id or checked for null here, so
     * whoever builds the binding decides which views the fields point to.
     */
    public FragmentCheckOutBinding(@NonNull ConstraintLayout rootView, @NonNull PinEditText editPin,
            @NonNull ImageView ivClose, @NonNull TextView tvAmount, @NonNull TextView tvCurrency,
            @NonNull TextView tvDisplayItem, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle,
            @NonNull VirtualKeyboardView virtualKeyboardView) {
        this.rootView = rootView;
        this.editPin = editPin;
        this.ivClose = ivClose;
        this.tvAmount = tvAmount;
        this.tvCurrency = tvCurrency;
        this.tvDisplayItem = tvDisplayItem;
        this.tvSubTitle = tvSubTitle;
        this.tvTitle = tvTitle;
        this.virtualKeyboardView = virtualKeyboardView;
    }

    @Override
    @NonNull
    public View getRoot() {
        // Callers that need ConstraintLayout methods can read rootView directly instead of casting
        // this result.
        return rootView;
    }
}
