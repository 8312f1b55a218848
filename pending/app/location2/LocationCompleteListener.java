/*
 * Handles the result of a one-off location request for ChooseLocationActivity, reading and writing
 * the activity's currentLatLng, myLocationMarker and googleMap fields. When a fix arrives, it
 * stores the fix, notifies the activity, places or moves one my-location marker and animates the
 * camera to zoom 15. A failed task or a null location is logged. While the activity's retryCount
 * is below 5 it then passes the activity and 2000 ms to y_2.d; otherwise it moves the camera to
 * defaultLatLng. googleMap must be set before the task completes.
 */
package app.location2;

import android.location.Location;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.y_2;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.huawei.ethiopia.maplib.R;
import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity;

import logging.Logger2;

public final class LocationCompleteListener implements OnCompleteListener<Location> {
    private final ChooseLocationActivity activity;

    public LocationCompleteListener(final ChooseLocationActivity activity) {

        this.activity = activity;
    }

    @Override
    public final void onComplete(@NonNull Task<Location> task) {

        if (task.isSuccessful()) {
            Location result = task.getResult();
            if (result != null) {
                LatLng latLng = new LatLng(result.getLatitude(), result.getLongitude());
                // Stored before onLocationUpdated is called, so the activity already holds the new
                // position when that call runs.
                activity.currentLatLng = latLng;
                activity.onLocationUpdated();
                // The marker is created only on the first usable fix; later fixes reuse the same
                // marker.
                if (activity.myLocationMarker == null) {
                    activity.myLocationMarker = activity
                            .googleMap
                            .addMarker(new MarkerOptions()
                                    .position(latLng)
                                    .icon(BitmapDescriptorFactory
                                            .fromResource(R.mipmap.map_my_location))
                                    .title(""));
                }
                Marker marker = activity.myLocationMarker;
                if (marker != null) {

                    // For a marker kept from an earlier fix, this is what moves it to the new
                    // position.
                    marker.setPosition(latLng);
                }
                try {
                    // Turning off the built-in my-location layer can throw SecurityException
                    // without location permission; it is logged and the camera still moves.
                    activity.googleMap.setMyLocationEnabled(false);
                } catch (SecurityException e) {
                    Logger2.printf("Exception: %s", e.getMessage());
                }
                activity.googleMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f));
                return;
            }
        }

        // Reached when the task failed, or when it succeeded with a null location, in which case
        // getException() is null.
        Logger2.printfTag("ChooseLocationActivity", "Exception: %s", task.getException());
        // 定位失败时延迟重试，超过次数后移动到默认位置
        if (activity.retryCount < 5) {

            // With retryCount from 0 to 4 the method returns here and leaves the camera where it
            // is.
            y_2.d(activity, 2000L);
            return;
        }
        // Reached once retryCount is 5 or more; it jumps to the default spot without animation, at
        // the same zoom 15.
        activity.googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(activity.defaultLatLng, 15f));
    }
}
