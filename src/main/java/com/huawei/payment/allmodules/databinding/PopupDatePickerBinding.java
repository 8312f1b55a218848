/*
 * Holds view references for a date-picker popup, so callers can reach the root layout and two text
 * views without looking them up.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PopupDatePickerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView cancelTv;

    @NonNull
    public final TextView monthTv;

    /**
     * Of the seven views passed in, cancelTv takes the second TextView argument and monthTv takes
     * the third, while the first LinearLayout becomes the root.
     */
    public PopupDatePickerBinding(@NonNull LinearLayout linearLayout, @NonNull TextView textView,
            @NonNull ConstraintLayout constraintLayout, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull ImageView imageView, @NonNull LinearLayout linearLayout2) {
        this.rootView = linearLayout;
        this.cancelTv = textView2;
        this.monthTv = textView3;
    }

    @NonNull
    @Override
    public View getRoot() {
        return this.rootView;
    }
}
