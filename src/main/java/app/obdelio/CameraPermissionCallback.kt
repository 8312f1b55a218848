/*
 * Handles the answer to the video scope request before recording. A refusal fails the pending
 * chooseVideo JS call. A grant checks the Android runtime permissions. If they are all held,
 * recording starts at once through ChooseVideoUtil.takeVideo; otherwise the missing ones are
 * requested and VideoPermissionCallback decides.
 */
package app.obdelio

import android.Manifest
import android.app.Activity
import android.os.Build
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.ResultCallback
import app.util.ChooseVideoUtil
import app.util.PermissionUtil
import org.json.JSONObject

/** Result of the "scope.video" authorization; on success checks the runtime permissions and records a video. */
class CameraPermissionCallback(private val activity: Activity, private val context: ApiContext) : ResultCallback<Any?> {
    override fun onFail(res: Any?) {
        val resultErr = JSONObject()
        resultErr.put("errMsg", "chooseVideo: fail, ${"video permission auth failed."}")
        ChooseVideoApi.callback.fail(resultErr)
    }

    override fun onSuccess(res: Any?) {
        // From Android 13 (API 33) on, only CAMERA and RECORD_AUDIO are checked. Older versions
        // also need WRITE_EXTERNAL_STORAGE, so the list has two or three entries.
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13及以上不需要WRITE权限
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
            )
        } else {
            arrayOf(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }
        if (PermissionUtil.hasPermissions(activity, permissions)) {
            ChooseVideoUtil.takeVideo(activity)
        } else {
            // The request goes through the bridge's event handler with the same version-dependent
            // list that was checked above, so VideoPermissionCallback receives exactly those
            // permissions.
            context.bridge.eventHandler.requestPermissions(
                activity,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                    )
                } else {
                    arrayOf(
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    )
                },
                VideoPermissionCallback(activity, context),
            )
        }
    }
}
