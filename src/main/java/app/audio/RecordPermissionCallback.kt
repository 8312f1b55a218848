/*
 * Receives the outcome of a microphone permission request, then either starts the recorder with
 * the stored params or reports an error through it.
 */
package app.audio

import android.app.Activity
import android.util.Log
import app.garsarex.bridge.PermissionResultCallback
import app.util.PermissionUtil
import com.huawei.astp.garsarex.R
import org.json.JSONObject

class RecordPermissionCallback(
    private val activity: Activity, private val recorder: AudioRecorder, private val params: JSONObject
) : PermissionResultCallback {

    override fun onRequestPermissionsResult(
        resultPermissions: Array<String>,
        grantResults: IntArray
    ) {
        // The boolean that PermissionUtil.onPermissionsResult returns picks the branch, so the
        // constructor params are used only when it reports success.
        PermissionUtil.onPermissionsResult(
            activity,
            resultPermissions,
            grantResults,
            activity.getString(R.string.recordPermission)
        ).also { success ->
            if (success) {
                recorder.start(params)
            } else {
                // On failure nothing is started.
                Log.e(recorder.TAG, "getRecordPermission fail")
                recorder.notifyError(
                    "You do not have the microphone permission. Enable the microphone permission and try again"
                )
            }
        }
    }
}
