/*
 * View holder for the shop profile screen, filled through its public constructor with views the
 * caller has already found. getRoot returns the ConstraintLayout root.
 */
package com.huawei.payment.allmodules.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.huawei.common.widget.LoadingButton;

/**
 * Holds the shop profile screen: short code, shop name, business address, the two business
 * documents, the inside and outside shop photos and the save button.
 */
public final class ActivityShopInfoBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    /**
     * applicationFrom and businessRegistrationFrom are ImageViews, so both documents are shown as
     * images rather than as text.
     */
    @NonNull
    public final ImageView applicationFrom;
    @NonNull
    public final TextView businessAddress;
    @NonNull
    public final ImageView businessRegistrationFrom;
    @NonNull
    public final LoadingButton saveChange;
    @NonNull
    public final TextView shopName;
    @NonNull
    public final ImageView shopPhotoInside;
    @NonNull
    public final ImageView shopPhotoOutside;
    @NonNull
    public final TextView shortCode;

    /**
     * The parameters after rootView follow the field names in alphabetical order, not the screen
     * order. Several of them share a type, so two ImageViews passed in swapped positions still
     * compile; pass them exactly in this order.
     */
    public ActivityShopInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView applicationFrom, @NonNull TextView businessAddress, @NonNull ImageView businessRegistrationFrom, @NonNull LoadingButton saveChange, @NonNull TextView shopName, @NonNull ImageView shopPhotoInside, @NonNull ImageView shopPhotoOutside, @NonNull TextView shortCode) {
        this.rootView = rootView;
        this.applicationFrom = applicationFrom;
        this.businessAddress = businessAddress;
        this.businessRegistrationFrom = businessRegistrationFrom;
        this.saveChange = saveChange;
        this.shopName = shopName;
        this.shopPhotoInside = shopPhotoInside;
        this.shopPhotoOutside = shopPhotoOutside;
        this.shortCode = shortCode;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
