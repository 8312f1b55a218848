/*
 * Handles the first permission result for taking a photo. On success it checks the CAMERA runtime
 * permission and either starts the camera at once or asks for CAMERA through the bridge's event
 * handler, handing that outcome to CameraPermissionCallback. On failure it reports a chooseImage
 * error through ChooseImageApi's callback.
 */
package api

import android.Manifest
import android.app.Activity
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.ResultCallback
import app.util.ChooseImageUtil
import app.util.PermissionUtil
import org.json.JSONObject

/**
 * 处理相机权限申请回调的实现类。
 *
 * 当用户授予相机权限时，尝试启动相机；否则调用失败回调。
 */
class CameraPermissionCallback2(private val activity: Activity, private val jsContext: ApiContext): ResultCallback<Any?> {

    /**
     * 权限申请失败时调用的方法。
     *
     * @param result 权限申请结果
     */
    override fun onFail(result: Any?) {
        result as JSONObject
        val apiResult = JSONObject().apply { put("errMsg", "chooseImage: fail, " + "camera permission auth failed.") }
        ChooseImageApi.jsCallback.fail(apiResult)
    }

    /**
     * 权限申请成功时调用的方法。
     *
     * 如果用户已授予相机权限，则尝试启动相机；否则调用运行时权限请求方法。
     *
     * @param result 权限申请结果
     */
    override fun onSuccess(result: Any?) {
        result as JSONObject
        val permissions = arrayOf(Manifest.permission.CAMERA)
        // The camera starts here only when CAMERA is already granted; otherwise the request
        // continues with a second callback object.
        if (PermissionUtil.hasPermissions(activity, *permissions)) {
            ChooseImageUtil.startCamera(activity)
        } else {
            jsContext.bridge.eventHandler.requestPermissions(activity, arrayOf(Manifest.permission.CAMERA), CameraPermissionCallback(activity, jsContext))
        }
    }
}
