/*
 * Works like the discovery callback, but resumes with the scan-start action. On failure it reports
 * that location authority, rather than bluetooth authority, was refused.
 */
package app.file

import android.Manifest

import com.huawei.astp.garsarex.manager.BluetoothManager

import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.ResultCallback
import app.util.PermissionUtil

import org.json.JSONObject

/**
 * After location permission is granted, re-checks all discovery permissions
 * (including location) and resumes the discovery start.
 */
class LocationPermissionCallback(
    val manager: BluetoothManager,
    val params: JSONObject,
    val callback: JsCallback,
) : ResultCallback<Any?> {

    override fun onSuccess(data: Any?) {
        // Uses the same permission set as the discovery path and re-checks it even though location
        // was just granted.
        val permissions = PermissionUtil.getBluetoothPermissions() + arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        manager.checkPermissionAndInvoke(
            permissions, params, callback, "startBluetoothDevicesDiscovery",
            BluetoothManager.ScanStartAction(manager),
        )
    }

    override fun onFail(data: Any?) {
        BluetoothManager.callFail(
            "startBluetoothDevicesDiscovery fail, unauthorized, user does not allow location authority",
            callback,
        )
    }
}
