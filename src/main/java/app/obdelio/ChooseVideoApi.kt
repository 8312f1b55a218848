/*
 * Implements the chooseVideo JS API. handle validates sourceType, then either requests the camera
 * or album scope directly or shows a bottom dialog whose buttons do the same. The scope callbacks
 * lead on to the recorder or picker, and the album path ends in PickedVideoHandler, which reports
 * through reportVideoResult or a failure. Every step reads the shared callback field, so results
 * go to the JS callback of the latest handle call.
 */
package app.obdelio

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import app.click2.ViewClickListener
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.GarsarexSdk
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.MiniAppApiContext
import app.util.ChooseVideoUtil
import com.huawei.astp.garsarex.R
import org.json.JSONArray
import org.json.JSONObject

/**
 * JS API `chooseVideo`: records a video with the camera or picks one from the album, depending on
 * `sourceType`. With both sources allowed, a bottom dialog lets the user choose.
 */
@RequiredPermissions("chooseVideo")
object ChooseVideoApi : JsApiHandler {

    /**
     * Set at the start of each handle call and read by every callback in this flow. A new call
     * replaces the previous call's callback, and reading it before any handle call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callback: JsCallback

    /** Reads the video info straight from the given URI. */
    object DirectVideoHandler : ObdeLioListener {
        override fun onUriSelected(activity: Activity, uri: Uri?) {
            // An empty JSONObject from getVideoInfo counts as failure; a non-empty one goes on to
            // reportVideoResult.
            val resultData = ChooseVideoUtil.getVideoInfo(activity, uri)
            if (resultData.length() != 0) {
                reportVideoResult(resultData)
            } else {
                val resultErr = JSONObject()
                resultErr.put("errMsg", "chooseVideo: fail, ${"video info is empty"}")
                callback.fail(resultErr)
            }
        }

        /**
         * The message passed in is appended after "chooseVideo: fail, ", and a null becomes the
         * text "null".
         */
        override fun fail(resultMessage: String?) {
            val result = JSONObject()
            result.put("errMsg", "chooseVideo: fail, $resultMessage")
            callback.fail(result)
        }
    }

    /**
     * Handles a video picked from the album. Document URIs whose id is "type:number" are resolved to
     * their MediaStore `_id`, and other content URIs are used as they are; in both cases
     * ChooseVideoUtil.copyToTempFile must succeed before the video info is read.
     */
    object PickedVideoHandler : ObdeLioListener {
        override fun onUriSelected(activity: Activity, uri: Uri?) {
            val resultData = if (uri == null) {
                JSONObject()
            } else if (DocumentsContract.isDocumentUri(activity, uri) &&
                DocumentsContract.getDocumentId(uri).substringAfter(":", "").let { it.isNotEmpty() && it.all(Char::isDigit) }) {
                val documentId = DocumentsContract.getDocumentId(uri) // primary:139234
                val id = documentId.split(":")[1]
                val path = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                // Finds the file in the external video MediaStore table by _id. The info itself is
                // still read from the original URI, and only after the copy reports success.
                val copyDone = ChooseVideoUtil.copyToTempFile(activity, path, "_id=?", arrayOf(id))
                if (!copyDone) JSONObject() else ChooseVideoUtil.getVideoInfo(activity, uri)
            } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                val copyDone = ChooseVideoUtil.copyToTempFile(activity, uri, null, null)
                if (!copyDone) JSONObject() else ChooseVideoUtil.getVideoInfo(activity, uri)
            } else {
                // A URI with any other scheme is read directly, without a copy.
                ChooseVideoUtil.getVideoInfo(activity, uri)
            }

            if (resultData.length() != 0) {
                reportVideoResult(resultData)
            } else {
                val resultErr = JSONObject()
                resultErr.put("errMsg", "chooseVideo: fail, ${"video info is empty"}")
                callback.fail(resultErr)
            }
        }

        override fun fail(resultMessage: String?) {
            val result = JSONObject()
            result.put("errMsg", "chooseVideo: fail, $resultMessage")
            callback.fail(result)
        }
    }

    /**
     * Copies exactly six fields from the info object. JSONObject.get throws JSONException if any
     * of them is missing.
     */
    fun reportVideoResult(resultData: JSONObject) {
        val result = JSONObject()
        result.put("errMsg", "chooseVideo: ok")
        result.put("tempFilePath", resultData.get("tempFilePath"))
        result.put("tempFileVirtualPath", resultData.get("tempFileVirtualPath"))
        result.put("duration", resultData.get("duration"))
        result.put("size", resultData.get("size"))
        result.put("height", resultData.get("height"))
        result.put("width", resultData.get("width"))
        callback.success(result)
    }

    override fun handle(context: ApiContext, params: JSONObject, jsCallback: JsCallback) {
        // Stored first, so even the validation failure below reaches this call's callback.
        callback = jsCallback
        val sourceTypes: JSONArray
        if (params.has("sourceType")) {
            sourceTypes = params.getJSONArray("sourceType")
            val validSourceTypes = setOf("album", "camera")
            val length = sourceTypes.length()
            // Accepts zero, one or two entries, each of them "album" or "camera". A duplicate such
            // as ["album", "album"] also passes and, having two entries, leads to the dialog.
            val valid = when (length) {
                0 -> true
                1 -> validSourceTypes.contains(sourceTypes.getString(0))
                2 -> validSourceTypes.contains(sourceTypes.getString(0)) && validSourceTypes.contains(sourceTypes.getString(1))
                else -> false
            }
            if (!valid) {
                val resultErr = JSONObject()
                resultErr.put("errMsg", "chooseVideo: fail, ${"sourceType invalid"}")
                callback.fail(resultErr)
                return
            }
        } else {
            // Without sourceType, both sources are offered, which means the dialog is shown.
            sourceTypes = JSONArray().put("camera").put("album")
        }
        // 根据sourceType判断来源
        if (sourceTypes.length() == 1) {
            val sourceType = sourceTypes.get(0)
            if (sourceType == "camera") {
                val activity = context.container.hostActivity
                GarsarexSdk.invokeScope(activity, CameraPermissionCallback(activity, context), "scope.video")
            } else if (sourceType == "album") {
                val activity = context.container.hostActivity
                GarsarexSdk.invokeScope(activity, AlbumPermissionCallback(activity, context), "scope.photosAlbums")
            } else {
                val resultErr = JSONObject()
                resultErr.put("errMsg", "chooseVideo: fail, ${"sourceType invalid"}")
                callback.fail(resultErr)
            }
        } else {
            // An explicit empty array is filled the same way as a missing one, so this branch
            // always holds two entries and shows both buttons.
            if (sourceTypes.length() == 0) {
                sourceTypes.put("camera").put("album")
            }
            val activity = context.container.hostActivity
            val outEntity = Dialog(activity, R.style.GarsarexDialogTheme)
            val view = View.inflate(activity, R.layout.garsarex_choose_image_dialog, null)
            outEntity.setContentView(view)
            val window = outEntity.window
            window?.setGravity(Gravity.BOTTOM)
            window?.setWindowAnimations(R.style.main_menu_animStyle)
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            outEntity.show()
            // Tapping outside the dialog or pressing back cancels it, which fails the JS call
            // through ChooseVideoCancelListener. The source buttons call dismiss(), which does not
            // fire the cancel listener.
            outEntity.setCanceledOnTouchOutside(true)
            outEntity.setOnCancelListener(ChooseVideoCancelListener())
            // findViewById can return null, and the !! calls throw if the layout lacks one of
            // these ids.
            val camera = outEntity.findViewById<Button>(R.id.camera)
            camera!!.setText(R.string.take_video)
            val album = outEntity.findViewById<Button>(R.id.album)
            val cancel = outEntity.findViewById<Button>(R.id.choose_cancel)
            cancel!!.setOnClickListener(ViewClickListener(outEntity, 4))
            if (sourceTypes.length() == 1) {
                if (sourceTypes.get(0) == "album") {
                    camera!!.setVisibility(View.GONE)
                } else if (sourceTypes.get(0) == "camera") {
                    album!!.setVisibility(View.GONE)
                }
            }
            // Each source listener gets the dialog so that it can dismiss it after requesting its
            // scope.
            camera!!.setOnClickListener(CameraClickListener(activity, context, outEntity))
            album!!.setOnClickListener(AlbumClickListener(activity, context, outEntity))
        }
    }

    override fun getPermissions(): Array<String> = JsBridgeUtils.getAnnotatedPermissions(this)

    override fun handleWithContainer(context: MiniAppApiContext, params: JSONObject, callback: JsCallback) {
        JsBridgeUtils.invokeSafely(this, context, params, callback)
    }

    /**
     * The failure text is the fixed string passed to JsBridgeUtils.failWithMessage.
     */
    fun cancel(callback: JsCallback, resultMessage: String?) {
        JsBridgeUtils.failWithMessage(this, callback, "user cancel selection operation.")
    }
}
