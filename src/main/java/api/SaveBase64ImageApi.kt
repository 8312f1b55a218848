/*
 * Decodes a base64 image from JS into a Bitmap and saves it once storage permission is granted.
 * handle rejects a missing, empty or undecodable string with the same params error. It then asks
 * GarsarexSdk.invokeScope for "scope.write.storage", passing a SaveImagePermissionCallback that
 * holds the bitmap. On grant the bitmap is saved with saveBitmap and its message returned; on
 * refusal a permission failure is reported.
 */
package api

import app.util.saveBitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import api.auth.JsonFailHelper
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.bridge.ResultCallback
import app.garsarex.bridge.GarsarexSdk
import org.json.JSONObject

@RequiredPermissions("saveBase64Image")
object SaveBase64ImageApi : JsApiHandler {
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val base64 = params.optString("base64")
        // optString returns an empty string for a missing key, so this one check covers both
        // absent and empty input.
        if (TextUtils.isEmpty(base64)) {
            JsonFailHelper.failWithJson("errMsg", "saveBase64Image: fail, params error", callback)
            return
        }

        val bitmap: Bitmap? = try {
            // Base64.decode throws IllegalArgumentException on malformed input, and
            // decodeByteArray returns null for bytes that are not an image, so both end in the
            // params error below.
            val decoded = Base64.decode(base64, Base64.NO_WRAP)
            BitmapFactory.decodeByteArray(decoded, 0, decoded.size)
         } catch (e: Exception) {
            Log.e("[Api:saveBase64Image]", e.javaClass.simpleName)
            null
        }

        if (bitmap == null) {
            JsonFailHelper.failWithJson("errMsg", "saveBase64Image: fail, params error", callback)
            return
        }

        GarsarexSdk.invokeScope(context.container.hostActivity,
            SaveImagePermissionCallback(context, bitmap, callback),
            "scope.write.storage")
    }

    class SaveImagePermissionCallback(
        private val context: ApiContext,
        private val bitmap: Bitmap,
        private val callback: JsCallback
        ) : ResultCallback<Any?> {
        override fun onSuccess(payload: Any?) {
            // A payload that is not a JSONObject throws ClassCastException before anything is
            // saved.
            val saveData = payload as JSONObject
            // save local
            val saveMsg = saveBitmap(context.container.hostActivity, bitmap)
            // Success is sent whatever text saveBitmap returns, e.g. "saveBase64Image: " followed
            // by that text.
            val result = JSONObject()
            result.put("errMsg", "saveBase64Image: $saveMsg")
            callback.success(result)
        }

        override fun onFail(payload: Any?) {
            val saveData = payload as JSONObject
            // Unlike the other messages this one carries no "saveBase64Image" prefix.
            val result = JSONObject().put("errMsg", "storage permission auth failed.")
            callback.fail(result)
        }
    }
}
