/*
 * When an activity result arrives, checks whether GPS is enabled and either fetches a location or
 * reports a settings failure through the stored callback. It then removes itself from the shared
 * static error listener list, so each registration fires at most once.
 */
package app.resume;

import android.app.Activity;

import app.location.LocationUtil;
import app.result.ActivityResultListeners;
import app.result.BackPressHandler;
import app.result.ErrorListener;

import java.util.ArrayList;

public final class ResumeCheckTask implements ErrorListener {

    public final Activity activity;
    public final LocationCallback callback;

    public ResumeCheckTask(Activity activity, LocationCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public final void onResult() {
        // GPS state is read when the callback runs, not when the task was created.
        boolean result = LocationUtil.INSTANCE.isGpsEnabled(activity);

        // The callback must be a LocationRequest; any other LocationCallback throws
        // ClassCastException here.
        LocationRequest locationCallback = (LocationRequest) callback;
        if (result) {
            locationCallback.fetchLocation();
        } else {
            locationCallback.reportSettingFailure();
        }

        ArrayList<BackPressHandler> backPressHandlers = ActivityResultListeners.onResultListeners;
        // Unregister once the result has been handled
        if (ActivityResultListeners.onErrorListeners.contains(this)) {
            ActivityResultListeners.onErrorListeners.remove(this);
        }
    }
}
