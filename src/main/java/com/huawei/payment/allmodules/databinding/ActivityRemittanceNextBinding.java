/*
 * Holds a LinearLayout root, five RemittanceBgView instances and two TextViews supplied by the
 * caller; the constructor stores them unchanged and getRoot returns the root for display.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.allmodules.ui.remittance.RemittanceBgView;

public final class ActivityRemittanceNextBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RemittanceBgView firstBgView;
    @NonNull
    public final RemittanceBgView secondBgView;
    @NonNull
    public final RemittanceBgView thirdBgView;
    @NonNull
    public final RemittanceBgView fourthBgView;
    @NonNull
    public final RemittanceBgView fifthBgView;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * Five parameters share the RemittanceBgView type and two share TextView, so argument order
     * alone decides which field refers to which view; a swap compiles but binds the wrong one.
     */
    public ActivityRemittanceNextBinding(@NonNull LinearLayout rootView, @NonNull RemittanceBgView firstBgView, @NonNull RemittanceBgView secondBgView, @NonNull RemittanceBgView thirdBgView, @NonNull RemittanceBgView fourthBgView, @NonNull RemittanceBgView fifthBgView, @NonNull TextView firstText, @NonNull TextView secondText) {
        this.rootLayout = rootView;
        this.firstBgView = firstBgView;
        this.secondBgView = secondBgView;
        this.thirdBgView = thirdBgView;
        this.fourthBgView = fourthBgView;
        this.fifthBgView = fifthBgView;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
