/*
 * Click handler on the profile photo screen that starts photo picking. The activity, options and
 * callback are captured at construction, and onClick only forwards them to PhotoPicker.pickPhoto
 * with a first argument of 1. The listener itself keeps no other state and does not handle the
 * result.
 */
package app.profile;

import android.view.View;

import app.callback.RequestCallback;
import com.huawei.payment.ui.setting.profile.PhotoProfileActivity;
import app.photo.PhotoOptions;
import app.photo.PhotoPicker;

public final class PhotoProfileClickListener implements View.OnClickListener {

    public final PhotoProfileActivity activity;

    public PhotoProfileClickListener(final PhotoProfileActivity photoProfileActivity, final PhotoOptions options, final PhotoProfileActivity.PhotoProfileCallback photoProfileCallback) {
        activity = photoProfileActivity;
        picker = options;
        // The PhotoProfileCallback is stored as a RequestCallback, so it must implement that
        // interface.
        callback = photoProfileCallback;
    }

    public final PhotoOptions picker;
    public final RequestCallback callback;

    @Override
    public final void onClick(final View view) {
        final PhotoProfileActivity requester = activity;
        final PhotoOptions transformer = picker;
        final RequestCallback callback = this.callback;
        int i = PhotoProfileActivity.REQUEST_NONE;
        PhotoPicker.pickPhoto(1, transformer, requester, callback);
    }
}
