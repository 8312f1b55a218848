/*
 * View binding for a fixed-saving layout that keeps a LinearLayout root, an icon, a label and a
 * RoundLinearLayout content area, all supplied by the caller. getRoot returns the root.
 */
package com.huawei.ethiopia.finance.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.round.RoundLinearLayout;

public final class FinanceMyFixedSavingLayoutBinding implements ViewBinding {

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView labelText;

    @NonNull
    public final RoundLinearLayout contentLayout;

    /**
     * Stores the four views as passed, without looking them up or checking them, so the caller
     * must match them to the layout.
     */
    public FinanceMyFixedSavingLayoutBinding(@NonNull LinearLayout rootLayout, @NonNull ImageView iconImage, @NonNull TextView labelText, @NonNull RoundLinearLayout contentLayout) {
        this.rootLayout = rootLayout;
        this.iconImage = iconImage;
        this.labelText = labelText;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootLayout;
    }
}
