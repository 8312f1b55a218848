/*
 * Keeps a RelativeLayout root, an ImageView and three LoadingButtons supplied by the caller; the
 * constructor stores them unchanged and getRoot returns the root.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

public final class ActivityPhotoViewBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final LoadingButton firstButton;
    @NonNull
    public final LoadingButton secondButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LoadingButton thirdButton;

    /**
     * The three LoadingButton parameters share a type, so they must arrive as first, second and,
     * after the image view, third; a swap compiles but wires the wrong button.
     */
    public ActivityPhotoViewBinding(@NonNull RelativeLayout rootView, @NonNull LoadingButton firstButton, @NonNull LoadingButton secondButton, @NonNull ImageView imageView, @NonNull LoadingButton thirdButton) {
        this.rootLayout = rootView;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.imageView = imageView;
        this.thirdButton = thirdButton;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootLayout;
    }
}
