/*
 * View binding that keeps final references to a ConstraintLayout root, an icon ImageView and a
 * name TextView. It has no bind or inflate method, so callers must find all three views themselves
 * and pass them to the constructor. getRoot returns the stored root.
 */
package com.huawei.digitalpayment.partner.homev3.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ViewTopFunItemV3Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final TextView nameText;

    public ViewTopFunItemV3Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconImage,
        @NonNull TextView nameText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
