package app.file

import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.manager.BluetoothManager

import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.PermissionResultCallback
import app.util.PermissionUtil

import org.json.JSONObject

/**
 * Resolved once the bluetooth runtime permission request finishes: re-checks the
 * granted permissions and either invokes [continueHandler] to proceed or reports a
 * failure to the JS [callback] using the captured [apiName].
 */
class BluetoothPermissionCallback(
    val manager: BluetoothManager,
    val callback: JsCallback?,
    val apiName: String,
    val continueHandler: (JSONObject, JsCallback?) -> Unit,
    val params: JSONObject,
) : PermissionResultCallback {

    override fun onRequestPermissionsResult(resultPermissions: Array<String>, grantResults: IntArray) {
        val activity = manager.activity
        val title = activity.getString(R.string.garsarex_permission_bluetooth_title)
        // The title is handed to PermissionUtil for its own prompt. A true result resumes with the
        // original params and callback.
        if (PermissionUtil.onPermissionsResult(activity, resultPermissions, grantResults, title)) {
            continueHandler.invoke(params, callback)
        } else {
            // The message starts with apiName so the JS side can tell which call was refused.
            BluetoothManager.callFail("$apiName fail, unauthorized, user does not allow bluetooth authority", callback)
        }
    }
}
