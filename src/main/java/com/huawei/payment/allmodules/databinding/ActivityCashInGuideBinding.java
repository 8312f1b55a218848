/*
 * Holds the root ConstraintLayout of a guide screen together with its checkbox and card, all final
 * and set once by the constructor.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivityCashInGuideBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final AppCompatCheckBox agreeCheckBox;

    @NonNull
    public final CardView guideCard;

    public ActivityCashInGuideBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatCheckBox agreeCheckBox, @NonNull CardView guideCard) {
        this.rootLayout = root;
        this.agreeCheckBox = agreeCheckBox;
        this.guideCard = guideCard;
    }

    /**
     * Returns the ConstraintLayout given as root; the checkbox and card are reached through their
     * public fields.
     */
    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
