/*
 * Turns the live location outcome into the JavaScript answer. A fix is converted with
 * LocationUtil.locationToJson, tagged with locationOrigin location to set it apart from prefetched
 * results, and returned. An unavailable location fails the call.
 */
package app.resume

import android.location.Location
import android.util.Log
import app.location.LocationCallback
import app.location.LocationUtil
import app.garsarex.bridge.JsCallback
import app.util.LogConfig
import com.huawei.astp.garsarex.util.SensitiveLogUtils

class LocationResultListener(
    private val locationHandler: LocationApi,
    private val callback: JsCallback
) : LocationCallback {

    override fun onLocationUnavailable() {
        Log.e("[API:getLocation]", "fail")
        // Both outcomes post the end location notification before answering the callback.
        LocationUtil.postNotification("end location")
        this.callback.fail()
    }

    override fun onLocationChanged(location: Location) {
        val result = LocationUtil.locationToJson(location)
        SensitiveLogUtils.logInfo("[API:getLocation]", "success, output: " + result, !LogConfig.isDebugMode())
        LocationUtil.postNotification("end location")
        result.put("locationOrigin", "location")
        this.callback.success(result)
    }
}
