/*
 * Plain view holder: the caller finds the button, the code image and the two text views, then
 * passes them with their ConstraintLayout root to the constructor. getRoot hands that root back as
 * the View to display.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;
import com.huawei.common.widget.round.RoundImageView;

/**
 * Holds the about screen: the update check button, the download-page code, the terms link and
 * the version text.
 */
public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final LoadingButton btnCheckUpdate;
    @NonNull
    public final RoundImageView ivCode;
    @NonNull
    public final TextView tvTermOfService;
    @NonNull
    public final TextView tvVersion;

    public ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull LoadingButton btnCheckUpdate, @NonNull RoundImageView ivCode, @NonNull TextView tvTermOfService, @NonNull TextView tvVersion) {
        this.rootView = rootView;
        this.btnCheckUpdate = btnCheckUpdate;
        this.ivCode = ivCode;
        this.tvTermOfService = tvTermOfService;
        this.tvVersion = tvVersion;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
