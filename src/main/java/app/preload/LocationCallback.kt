/*
 * Forwards location results to a PreloadManager. Both outcomes clear isBusy, notify
 * pendingCallback when one is set, log the result and post the "end location" notification.
 */
package app.preload

import android.location.Location
import android.util.Log
import app.location.LocationCallback as LocationUpdates
import app.location.LocationUtil
import com.huawei.astp.garsarex.preload.PreloadManager

class LocationCallback(val manager: PreloadManager) : LocationUpdates {
    override fun onLocationUnavailable() {
        manager.isBusy = false
        manager.pendingCallback?.fail()
        Log.d("PreloadManager", "getLocation:fail")
        LocationUtil.postNotification("end location")
    }

    override fun onLocationChanged(location: Location) {

        val locationJson = LocationUtil.locationToJson(location)
        manager.isBusy = false
        // The tag is added before the callback and before the JSON is kept as preloadData, so both
        // see locationOrigin "prefetch".
        locationJson.put("locationOrigin", "prefetch")
        manager.pendingCallback?.success(locationJson)
        manager.preloadData = locationJson
        Log.d("PreloadManager", "getLocation:success")
        LocationUtil.postNotification("end location")
    }

}
