/*
 * Binding rooted at a LinearLayout that exposes its primary and secondary text views as public
 * fields. The constructor takes seven views, among them a title text, a content layout, a primary
 * image and a secondary layout, yet stores only the root and the two texts, each set once. getRoot
 * returns that root LinearLayout, so callers attach or show the whole layout through it.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class PopupDatePickerBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView primaryText;

    @NonNull
    public final TextView secondaryText;

    public PopupDatePickerBinding(@NonNull LinearLayout rootLayout,
                                  @NonNull TextView titleText,
                                  @NonNull ConstraintLayout contentLayout,
                                  @NonNull TextView primaryText,
                                  @NonNull TextView secondaryText,
                                  @NonNull ImageView primaryImage,
                                  @NonNull LinearLayout secondaryLayout) {
        this.rootLayout = rootLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
