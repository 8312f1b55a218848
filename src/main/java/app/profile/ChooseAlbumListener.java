package app.profile;

import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.callback.RequestCallback;
import app.photo.PhotoOptions;
import app.photo.PhotoPicker;

import com.huawei.common.photo.GetPhotoFragment;

/**
 * The album button of the photo profile page: opens the photo picker on the album, with the
 * options and callback bound at construction (the camera button's listener is
 * {@link PhotoProfileClickListener}).
 */
public final class ChooseAlbumListener implements View.OnClickListener {

    public final FragmentActivity activity;
    public final PhotoOptions options;
    public final RequestCallback<Uri> callback;

    public ChooseAlbumListener(FragmentActivity activity, PhotoOptions options, RequestCallback<Uri> callback) {
        this.activity = activity;
        this.options = options;
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        PhotoPicker.pickPhoto(GetPhotoFragment.GET_PHOTO_SOURCE_ALBUM, options, activity, callback);
    }
}
