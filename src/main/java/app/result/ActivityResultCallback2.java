/*
 * Single-method callback receiving an androidx ActivityResult, with the same signature as
 * ActivityResultListener.
 */
package app.result;

import androidx.activity.result.ActivityResult;

public interface ActivityResultCallback2 {
    void onActivityResult(ActivityResult result);
}
