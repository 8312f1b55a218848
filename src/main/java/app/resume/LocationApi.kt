/*
 * Base for the getLocation bridge APIs. handle first asks GarsarexSdk for the location scope.
 * LocationAuthCallback then checks the fine and coarse location permissions, and either builds a
 * LocationRequest or asks for the permissions through the bridge's event handler. Once permissions
 * are held, control reaches checkLocationService, which each subclass implements to verify
 * location service before fetching. A scope denial answers the JavaScript callback with an error
 * message.
 */
package app.resume

import android.Manifest
import android.app.Activity
import android.util.Log
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.GarsarexSdk
import app.garsarex.bridge.ResultCallback
import app.garsarex.core.MiniAppApiContext
import app.util.PermissionUtil
import org.json.JSONObject

abstract class LocationApi : JsApiHandler {

    override fun handleWithContainer(container: MiniAppApiContext, params: JSONObject, callback: JsCallback) {
        JsBridgeUtils.invokeSafely(this, container, params, callback)
    }

    override fun getPermissions(): Array<String> = JsBridgeUtils.getAnnotatedPermissions(this)

    /**
     * Final, so subclasses cannot skip the scope step; params and callback travel inside
     * LocationAuthCallback until the scope outcome is known.
     */
    final override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val activity = context.container.hostActivity
        GarsarexSdk.invokeScope(activity, LocationAuthCallback(context, this, params, callback), "scope.location")
    }

    /**
     * Invoked by LocationAuthCallback and LocationPermissionCallback once the location permissions
     * are held, with a fresh LocationRequest for the call.
     */
    abstract fun checkLocationService(activity: Activity, callback: LocationRequest)

    class LocationAuthCallback(
        private val context: ApiContext,
        private val locationHandler: LocationApi,
        private val params: JSONObject,
        private val callback: JsCallback
    ) : ResultCallback<Any?> {
        // A scope failure is reported with a fixed errMsg, and the data received here is not
        // passed on to the JavaScript side.
        override fun onFail(data: Any?) {
            data as JSONObject
            Log.e("[API:getLocation]", "getLocation permission auth fail")
            val result = JSONObject()
            callback.fail(result.put("errMsg", "getLocation permission auth fail"))
        }

        override fun onSuccess(data: Any?) {
            data as JSONObject
            val activity = context.container.hostActivity
            val permissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
            val hasPermissions = PermissionUtil.hasPermissions(activity, permissions)
            if (hasPermissions) {
                val request = LocationRequest(activity, locationHandler, callback, params)
                locationHandler.checkLocationService(activity, request)
            } else {
                // Missing permissions are requested through the bridge's event handler, and
                // LocationPermissionCallback repeats the request-building step if they are
                // granted.
                val requester = context.bridge.eventHandler
                val permissionCallback = LocationPermissionCallback(activity, locationHandler, callback, params)
                requester.requestPermissions(activity, permissions, permissionCallback)
            }
        }
    }
}
