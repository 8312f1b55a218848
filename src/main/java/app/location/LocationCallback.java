/*
 * Receives location updates, or a notice that no location is available.
 */
package app.location;

import android.location.Location;

public interface LocationCallback {
    void onLocationChanged(Location location);

    void onLocationUnavailable();
}
