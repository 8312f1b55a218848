/*
 * Single-method listener receiving an ActivityResult; ActivityResultListeners keeps instances in
 * onSuccessListeners.
 */
package app.result;

import androidx.activity.result.ActivityResult;

public interface ActivityResultListener {
    void onActivityResult(ActivityResult result);
}
