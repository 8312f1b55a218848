/*
 * Continues a bluetooth discovery start after an earlier permission step. On success it asks the
 * manager to check bluetooth plus fine-location permissions and then run the discovery action. On
 * failure it sends the refusal message to the JS callback.
 */
package app.file

import android.Manifest

import com.huawei.astp.garsarex.manager.BluetoothManager

import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.ResultCallback
import app.util.PermissionUtil

import org.json.JSONObject

/**
 * Resumes the bluetooth-discovery start with location added to the requested
 * permissions, or reports that bluetooth authority was refused.
 */
class DiscoveryPermissionCallback(
    val manager: BluetoothManager,
    val params: JSONObject,
    val callback: JsCallback,
) : ResultCallback<Any?> {

    override fun onSuccess(data: Any?) {
        // Fine location is appended to the bluetooth permission set, so the one check covers both.
        val permissions = PermissionUtil.getBluetoothPermissions() + arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        manager.checkPermissionAndInvoke(
            permissions, params, callback, "startBluetoothDevicesDiscovery",
            BluetoothManager.StartDiscoveryAction(manager),
        )
    }

    override fun onFail(data: Any?) {
        BluetoothManager.callFail(
            "startBluetoothDevicesDiscovery fail, unauthorized, user does not allow bluetooth authority",
            callback,
        )
    }
}
