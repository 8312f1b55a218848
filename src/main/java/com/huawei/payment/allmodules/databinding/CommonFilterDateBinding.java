/*
 * Holds the views of one LinearLayout tree: a from time text and an end time text, a date picker
 * container, a content container and an OK button.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundTextView;

public final class CommonFilterDateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RoundTextView btnOk;

    @NonNull
    public final LinearLayout clDatePicker;

    @NonNull
    public final TextView endTimeString;

    @NonNull
    public final TextView fromTimeString;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Stores each view as passed, with no lookup or null check.
     */
    public CommonFilterDateBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView btnOk,
            @NonNull LinearLayout clDatePicker, @NonNull TextView endTimeString, @NonNull TextView fromTimeString,
            @NonNull LinearLayout llContent) {
        this.rootView = rootView;
        this.btnOk = btnOk;
        this.clDatePicker = clDatePicker;
        this.endTimeString = endTimeString;
        this.fromTimeString = fromTimeString;
        this.llContent = llContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
