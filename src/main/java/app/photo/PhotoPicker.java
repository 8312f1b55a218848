/*
 * Starts a photo pick by reusing or attaching a headless GetPhotoFragment under a fixed tag. It
 * loads the fragment with the source, options and callback, then restarts its step sequence from
 * zero.
 */
package app.photo;

import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.callback.RequestCallback;

import com.huawei.common.photo.GetPhotoFragment;

public final class PhotoPicker {
    public static void pickPhoto(int photoSource, PhotoOptions photoOptions, @NonNull FragmentActivity fragmentActivity, RequestCallback<Uri> requestCallback) {
        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
        GetPhotoFragment getPhotoFragment = (GetPhotoFragment) fragmentActivity.getSupportFragmentManager().findFragmentByTag("GetPhotoFragment");
        // Looking the fragment up by tag keeps one fragment per activity across repeated calls.
        if (getPhotoFragment == null) {
            getPhotoFragment = new GetPhotoFragment();
            fragmentActivity.getSupportFragmentManager().beginTransaction().add(getPhotoFragment, "GetPhotoFragment").commitAllowingStateLoss();
            // Runs the add at once, so the new fragment is attached before requireActivity is
            // called on it below. If it were not attached, that call would throw.
            supportFragmentManager.executePendingTransactions();
        }
        getPhotoFragment.photoSource = photoSource;
        getPhotoFragment.cropOptions = photoOptions;
        getPhotoFragment.callback = requestCallback;
        getPhotoFragment.activity = getPhotoFragment.requireActivity();
        // Setting step to 0 before nextStep makes every call start the flow from its first step,
        // even on a reused fragment.
        getPhotoFragment.step = 0;
        getPhotoFragment.nextStep();
    }
}
