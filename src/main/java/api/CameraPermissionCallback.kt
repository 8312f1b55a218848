/*
 * Handles the outcome of a camera permission request: when PermissionUtil accepts the results, it
 * opens the camera through ChooseImageUtil. Otherwise it reports a chooseImage failure through the
 * callback stored on ChooseImageApi, not through one passed in here.
 */
package api

import android.app.Activity
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.PermissionResultCallback
import com.huawei.astp.garsarex.R
import org.json.JSONObject
import app.util.ChooseImageUtil
import app.util.PermissionUtil

//调用相机权限
class CameraPermissionCallback(
    val activity: Activity, val context: ApiContext
) : PermissionResultCallback {
    override fun onRequestPermissionsResult(permissions: Array<String>, grantResults: IntArray) {
        if (PermissionUtil.checkPermissionResults(
                activity,
                permissions,
                grantResults,
                activity.getString(R.string.cameraPermission)
            )
        ) {
            ChooseImageUtil.startCamera(activity)
        } else {
            // The denial text is read from the container's host activity rather than from the
            // activity field.
            val errMsg = context.container.hostActivity.getString(R.string.cameraPermissionDenied)
            val retParams = JSONObject()
            retParams.put("errMsg", "chooseImage: fail, $errMsg")
            ChooseImageApi.jsCallback.fail(retParams)
        }
    }
}
