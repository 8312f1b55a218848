/*
 * Binds the scan layout: inflate builds activity_scan with no parent, and bind searches the tree
 * for the album, back and torch images and then the scanner view. It wraps them with the
 * ConstraintLayout root. If a lookup returns null, bind stops there and throws a
 * NullPointerException naming that view's resource.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.payment.allmodules.R;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

/**
 * Holds the scan screen (activity_scan): the scanner view and the back, torch and album buttons
 * over it.
 */
public final class ActivityScanBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ImageView ivAlbum;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final ImageView ivFlashlight;
    @NonNull
    public final ZXingView zxingview;

    public ActivityScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAlbum, @NonNull ImageView ivBack, @NonNull ImageView ivFlashlight, @NonNull ZXingView zxingview) {
        this.rootView = rootView;
        this.ivAlbum = ivAlbum;
        this.ivBack = ivBack;
        this.ivFlashlight = ivFlashlight;
        this.zxingview = zxingview;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_scan, null, false));
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View rootView) {
        // The order of these checks decides which id gets reported. For example, if both iv_back
        // and zxingview were missing, only iv_back's name would appear, because the chain stops at
        // the first null.
        int id = R.id.iv_album;
        ImageView ivAlbum = ViewBindings.findChildViewById(rootView, id);
        if (ivAlbum != null) {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack != null) {
                id = R.id.iv_flashlight;
                ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
                if (ivFlashlight != null) {
                    id = R.id.zxingview;
                    // findChildViewById is generic, so this assignment casts the found view. A
                    // view with this id that is not a ZXingView throws ClassCastException here,
                    // not the missing-view error below.
                    ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
                    if (zxingview != null) {
                        // The cast needs rootView to be a ConstraintLayout; the four children are
                        // passed in the same order as the constructor's parameters.
                        return new ActivityScanBinding((ConstraintLayout) rootView, ivAlbum, ivBack, ivFlashlight, zxingview);
                    }
                }
            }
        }
        // The message uses the full resource name of the last id tried, for example the album
        // image's entry when the first lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
