/*
 * A screen calls inflate or bind once, reaches the avatar and both buttons through the final
 * fields, and passes getRoot to setContentView. The fields are set only in the constructor, which
 * bind calls only after all three views are found. A binding therefore holds every view or is
 * never made.
 */
package com.huawei.payment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.huawei.payment.R;

/**
 * Holds the photo profile screen (activity_photo_profile): the avatar and the take-photo and
 * album buttons under it.
 */
public final class ActivityPhotoProfileBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final Button btnChooseAlbum;
    @NonNull
    public final Button btnTakePhoto;
    @NonNull
    public final ImageView imgProfilePhoto;

    public ActivityPhotoProfileBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnChooseAlbum, @NonNull Button btnTakePhoto, @NonNull ImageView imgProfilePhoto) {
        this.rootView = rootView;
        this.btnChooseAlbum = btnChooseAlbum;
        this.btnTakePhoto = btnTakePhoto;
        this.imgProfilePhoto = imgProfilePhoto;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhotoProfileBinding inflate(@NonNull LayoutInflater inflater) {
        // The layout is inflated with no parent and not attached, so the root gets no layout
        // params from a container until the caller adds it.
        return bind(inflater.inflate(R.layout.activity_photo_profile, null, false));
    }

    @NonNull
    public static ActivityPhotoProfileBinding bind(@NonNull View rootView) {
        // id always holds the view currently being looked up, so after a failed lookup it still
        // names that view for the exception below.
        int id = R.id.btn_choose_album;
        Button btnChooseAlbum = ViewBindings.findChildViewById(rootView, id);
        // The nested checks stop at the first view not found. Lookups run in this order: album
        // button, take-photo button, avatar.
        if (btnChooseAlbum != null) {
            id = R.id.btn_take_photo;
            Button btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnTakePhoto != null) {
                id = R.id.img_profile_photo;
                ImageView imgProfilePhoto = ViewBindings.findChildViewById(rootView, id);
                if (imgProfilePhoto != null) {
                    // The cast requires the layout's root to be a ConstraintLayout; any other root
                    // type throws ClassCastException here.
                    return new ActivityPhotoProfileBinding((ConstraintLayout) rootView, btnChooseAlbum, btnTakePhoto, imgProfilePhoto);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without img_profile_photo fails with that view's full resource
        // name in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
