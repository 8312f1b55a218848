/*
 * Registers a one-shot result callback on the activity's result registry, then launches
 * ChooseLocationActivity. The location and text arguments go out as the "lat" and "lng" extras.
 * When the result arrives, the callback first unregisters itself. Only a RESULT_OK result with
 * data reaches callback.onSuccess, as a JSON object of the returned "lat" and "lng" strings.
 */
package app.util4;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;

import app.filesave.ChooseLocationHandler.ChooseLocationCallback;
import app.listener.ActionCallback;

import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The default location chooser: opens ChooseLocationActivity at the given location and hands the
 * confirmed "lat"/"lng" back to the callback. A cancelled choice answers nothing.
 */
public final class LocationChooserImpl implements ActionCallback {
    private static final String KEY = "chooseLocation";

    @Override
    public void onAction(FragmentActivity activity, String location, String text, ChooseLocationCallback callback) {
        // A one-element array lets the result lambda refer to the launcher, which is assigned only
        // after the lambda is created.
        ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
        // Registering on the registry with an explicit key, rather than through
        // registerForActivityResult, does not tie the launcher to the activity's lifecycle.
        launcher[0] = activity.getActivityResultRegistry().register(KEY,
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    // Unregistering before anything else frees the key, whatever the result turns
                    // out to be.
                    launcher[0].unregister();
                    Intent data = result.getData();
                    if (result.getResultCode() != Activity.RESULT_OK || data == null) {
                        return;
                    }
                    try {
                        callback.onSuccess(new JSONObject()
                                .put("lat", data.getStringExtra("lat"))
                                .put("lng", data.getStringExtra("lng")));
                    } catch (JSONException e) {
                        // A failure to build the JSON reaches the caller as onError with a null
                        // argument.
                        callback.onError(null);
                    }
                });
        Intent intent = new Intent(activity, ChooseLocationActivity.class);
        intent.putExtra("lat", location);
        intent.putExtra("lng", text);
        launcher[0].launch(intent);
    }
}
