/*
 * Receives the outcome of an album permission request for image choosing: a grant opens the album
 * picker under the stored request code, and a denial reports a chooseImage failure through the
 * callback held by ChooseImageApi.
 */
package api

import android.app.Activity
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.ResultCallback
import app.util.ChooseImageUtil
import org.json.JSONObject

/**
 * 处理相册权限申请回调的类，用于处理不同权限申请结果的逻辑。
 */
class AlbumPermissionCallback(private val activity: Activity,
                              private val requestCode: Int,
                              private val jsCallback: ApiContext): ResultCallback<Any?> {

    /**
     * 当权限申请失败时调用的方法。
     */
    override fun onFail(result: Any?) {
        // The cast throws ClassCastException unless the result is a JSONObject; nothing from it is
        // read afterwards.
        result as JSONObject
        val apiResult = JSONObject().apply { put("errMsg", "chooseImage: fail, " + "album permission auth failed.") }
        ChooseImageApi.jsCallback.fail(apiResult)
    }

    /**
     * 当权限申请成功时调用的方法。
     */
    override fun onSuccess(result: Any?) {
        result as JSONObject
            // Opens the album picker under requestCode. The picked images are delivered to
            // ChooseImageApi.AlbumResultHandler.
            ChooseImageUtil.chooseAlbumImage(activity, true,  requestCode, ChooseImageApi.AlbumResultHandler)
    }
}
