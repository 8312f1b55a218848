/*
 * Saves a Base64 image from a saveImage call once the write storage scope is granted. handle only
 * asks for the scope; SaveImagePermissionCallback holds the callback, context and content, and
 * does the decoding and saving in onSuccess. A denied scope gives fail, while any decode or save
 * error still gives success with result false.
 */
package api

import app.util.saveBitmap

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.GarsarexSdk
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.bridge.ResultCallback
import org.json.JSONObject

/**
 * saveImage
 * scope:storage
 */
@RequiredPermissions("saveImage")
object SaveImageApi : JsApiHandler {

    class SaveImagePermissionCallback(
        val callback: JsCallback,
        val context: ApiContext,
        val content: String
    ) : ResultCallback<JSONObject> {
        override fun onFail(result: JSONObject?) {
            val failData = JSONObject()
            failData.put("errMsg", "storage permission auth failed.")
            callback.fail(failData)
        }

        override fun onSuccess(result: JSONObject?) {
            // 将Base64字符串解码为字节数组
            // 创建Bitmap对象
            try {
                // Base64.decode throws IllegalArgumentException on malformed input, which the
                // catch reports as result false.
                val imageBytes: ByteArray = Base64.decode(content, Base64.DEFAULT)
                // decodeByteArray returns null for bytes that are not an image; assigning that to
                // the non-null Bitmap type throws, which also ends in result false.
                val decodedBitmap: Bitmap = BitmapFactory.decodeByteArray(imageBytes, 0, imageBytes.size)

                // 保存图片
                val saved = saveBitmap(context.container.hostActivity, decodedBitmap)

                // 构建返回结果
                val callbackData: JSONObject = JSONObject()
                callbackData.put("result", saved)
                callback.success(callbackData)
            } catch (e: Exception) {
                val callbackData: JSONObject = JSONObject()
                callbackData.put("result", false)
                callback.success(callbackData)
            }
        }
    }

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        //申请存储权限
        val content = params.optString("content")
        GarsarexSdk.invokeScope(
            context.container.hostActivity,
            SaveImagePermissionCallback(callback, context, content),
            "scope.write.storage"
        )
    }

}
