/*
 * Maps the result of the bluetooth-enable activity to an adapter state and a JS reply. RESULT_OK
 * sets state 1 and reports success; any other result code, including cancel, sets state 0 and
 * reports failure.
 */
package app.file

import android.app.Activity

import androidx.activity.result.ActivityResult

import com.huawei.astp.garsarex.manager.BluetoothManager

import app.garsarex.bridge.JsCallback
import app.result.ActivityResultListener

import org.json.JSONObject

/** Reacts to the "open bluetooth settings" activity result. */
class OpenAdapterResultListener(
    val manager: BluetoothManager,
    val callback: JsCallback?,
) : ActivityResultListener {

    override fun onActivityResult(it: ActivityResult) {
        if (it.resultCode == Activity.RESULT_OK) {
            manager.adapterState = 1
            // With a null callback, success is recorded only in adapterState.
            callback?.success(JSONObject().put("errMsg", "openBluetoothAdapter: ok"))
        } else {
            manager.adapterState = 0
            BluetoothManager.callFail(
                "openBluetoothAdapter fail, please open bluetooth config in Settings and try again",
                callback,
            )
        }
    }
}
