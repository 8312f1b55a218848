/*
 * Receives the outcome of the location permission request started by LocationAuthCallback and
 * continues the same flow. A grant builds a LocationRequest and hands it to the handler's
 * checkLocationService. A refusal fails the JavaScript callback with an errMsg.
 */
package app.resume

import android.app.Activity
import android.util.Log
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.PermissionResultCallback
import app.util.PermissionUtil
import com.huawei.astp.garsarex.R
import org.json.JSONObject

class LocationPermissionCallback(
    private val activity: Activity,
    private val handler: LocationApi,
    private val callback: JsCallback,
    private val params: JSONObject
) : PermissionResultCallback {

    override fun onRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray) {
        // The localized permission name goes to PermissionUtil along with the raw results, and its
        // boolean answer alone decides which branch runs.
        val permissionName = this.activity.getString(R.string.locationPermission)
        val granted = PermissionUtil.onPermissionsResult(this.activity, permissions, grantResults, permissionName)
        if (granted) {
            val request = LocationRequest(this.activity, this.handler, this.callback, this.params)
            this.handler.checkLocationService(this.activity, request)
        } else {
            Log.e("[API:getLocation]", "getLocationPermission fail")
            val result = JSONObject()
            result.put("errMsg", "getLocationPermission fail")
            this.callback.fail(result)
        }
    }
}
