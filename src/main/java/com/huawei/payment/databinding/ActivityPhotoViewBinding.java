/*
 * Bundles a RelativeLayout root with one image view and three loading buttons, letting a screen
 * reach each through a field; the constructor only stores the views it is given.
 */
package com.huawei.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityPhotoViewBinding implements ViewBinding {

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LoadingButton firstButton;

    @NonNull
    public final LoadingButton secondButton;

    @NonNull
    public final ImageView photoView;

    @NonNull
    public final LoadingButton thirdButton;

    /**
     * The image view sits between the second and third buttons in this parameter list; all three
     * buttons share a type, so the order must match exactly.
     */
    public ActivityPhotoViewBinding(@NonNull RelativeLayout rootView, @NonNull LoadingButton firstButton,
                                     @NonNull LoadingButton secondButton, @NonNull ImageView photoView,
                                     @NonNull LoadingButton thirdButton) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.photoView = photoView;
        this.thirdButton = thirdButton;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

}
