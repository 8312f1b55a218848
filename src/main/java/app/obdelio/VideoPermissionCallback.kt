/*
 * Acts on the user's answer to the runtime permission prompt for recording. When
 * PermissionUtil.checkPermissionResults accepts the grants, recording starts through
 * ChooseVideoUtil.takeVideo. Otherwise the pending chooseVideo call fails with the localized
 * denial text, which is read from the host activity of the API context.
 */
package app.obdelio

import android.app.Activity
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.PermissionResultCallback
import app.util.ChooseVideoUtil
import app.util.PermissionUtil
import com.huawei.astp.garsarex.R
import org.json.JSONObject

/** Result of the runtime permission request made before recording a video. */
class VideoPermissionCallback(private val activity: Activity, private val context: ApiContext) : PermissionResultCallback {
    override fun onRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray) {
        if (PermissionUtil.checkPermissionResults(activity, permissions, grantResults, activity.getString(R.string.videoPermission))) {
            ChooseVideoUtil.takeVideo(activity)
        } else {
            val resultErr = JSONObject()
            resultErr.put("errMsg", "chooseVideo: fail, ${context.container.hostActivity.getString(R.string.videoPermissionDenied)}")
            ChooseVideoApi.callback.fail(resultErr)
        }
    }
}
