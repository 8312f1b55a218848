/*
 * Collects five RemittanceBgView children and two text views under a LinearLayout root, letting a
 * screen reach each through a field; the constructor only stores the references and getRoot
 * returns the root.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.payment.ui.remittance.RemittanceBgView;

public final class ActivityRemittanceNextBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RemittanceBgView firstBg;

    @NonNull
    public final RemittanceBgView secondBg;

    @NonNull
    public final RemittanceBgView thirdBg;

    @NonNull
    public final RemittanceBgView fourthBg;

    @NonNull
    public final RemittanceBgView fifthBg;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    /**
     * The five RemittanceBgView parameters run first to fifth and are interchangeable to the
     * compiler, as are the two TextView ones, so positional order is the only thing tying each
     * field to its view.
     */
    public ActivityRemittanceNextBinding(@NonNull LinearLayout rootView,
                                          @NonNull RemittanceBgView firstBg,
                                          @NonNull RemittanceBgView secondBg,
                                          @NonNull RemittanceBgView thirdBg, @NonNull RemittanceBgView fourthBg,
                                          @NonNull RemittanceBgView fifthBg,
                                          @NonNull TextView titleText,
                                          @NonNull TextView messageText) {
        this.rootView = rootView;
        this.firstBg = firstBg;
        this.secondBg = secondBg;
        this.thirdBg = thirdBg;
        this.fourthBg = fourthBg;
        this.fifthBg = fifthBg;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Returns the LinearLayout root rather than any of the inner views.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
