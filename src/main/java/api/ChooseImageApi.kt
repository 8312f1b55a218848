/*
 * Serves the mini-app chooseImage call. It first checks that the host activity has a registered
 * app with an engine. It then either requests a single camera or album scope directly, or shows a
 * bottom dialog that offers both. The JS callback is stored in the shared jsCallback field before
 * any picker starts, and the two result handler objects later answer through that field. A newer
 * call therefore replaces the callback that an earlier, still-open picker will answer. Album
 * results are copied locally before ChooseImageUtil builds the three result arrays, while camera
 * results are collected directly.
 */
package api

import android.app.Activity
import android.app.Dialog
import android.net.Uri
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import app.file.AppRegistry
import app.listeners.GuardedClickListener
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.GarsarexSdk
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.MiniAppApiContext
import app.util.ChooseImageUtil
import com.huawei.astp.garsarex.R
import org.json.JSONArray
import org.json.JSONObject

@RequiredPermissions("chooseImage")
object ChooseImageApi : JsApiHandler {
    /**
     * Assigned in handle only after the app and engine checks pass. The result handlers read it,
     * so they must not run before a handle call has set it, or the lateinit access throws.
     */
    lateinit var jsCallback: JsCallback

    /**
     * The arguments map onto keys out of order: the first goes to tempFilePaths, the second to
     * tempFiles and the third to tempFileVirtualPaths. So result[0], result[1] and result[2] from
     * ChooseImageUtil land under those three keys in that order.
     */
    fun invokeSuccess(tempFileList:JSONArray, tempFiles:JSONArray, jsonArray:JSONArray) {
        val resultJson = JSONObject()
        resultJson.put("errMsg", "chooseImage: ok")
        resultJson.put("tempFilePaths", tempFileList)
        resultJson.put("tempFileVirtualPaths", jsonArray)
        resultJson.put("tempFiles", tempFiles)
        Log.d("MaChooseImage", "success callback result: $resultJson")
        jsCallback.success(resultJson)
    }

    override fun handleWithContainer(container: MiniAppApiContext, param: JSONObject, callback: JsCallback) =
        JsBridgeUtils.invokeSafely(this, container, param, callback)

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val resultJson = JSONObject()
        val hostActivity = context.getContainer().hostActivity
        // Apps are looked up by the host activity's class name. With no entry, or an entry without
        // an engine, the call fails with the localized executeFailed text and no picker opens.
        val app = AppRegistry.apps[hostActivity.javaClass.name]
        if (app == null) {
            resultJson.put("errMsg", "chooseImage: ${hostActivity.getString(R.string.executeFailed)}")
            callback.fail(resultJson)
            return
        }
        val engine = app.engine
        if (engine == null) {
            resultJson.put("errMsg", "chooseImage: ${hostActivity.getString(R.string.executeFailed)}")
            callback.fail(resultJson)
            return
        }
        // count defaults to 9 when it is absent or not a number, and only the album paths receive
        // it; the camera paths take no limit.
        val maxSize = params.optInt("count", 9)
        // Without sourceType both sources are assumed, which gives a two-element array that leads
        // to the dialog below. A sourceType that is present but not an array makes getJSONArray
        // throw a JSONException.
        val sourceTypeJson = if (params.has("sourceType")) params.getJSONArray("sourceType")
        else JSONArray().put("camera").put("album")
        // Stored before any scope request, since the result handlers answer through this field
        // rather than the local callback.
        this.jsCallback = callback
        // Exactly one source skips the dialog. "camera" asks for scope.camera, "album" asks for
        // scope.photosAlbums with the count limit, and any other value, such as "video", fails at
        // once.
        if (sourceTypeJson.length() == 1) {
            val sourceType = sourceTypeJson.get(0)
            if (sourceType == "camera") {
                val activity = context.getContainer().hostActivity
                GarsarexSdk.invokeScope(
                    activity,
                    CameraPermissionCallback2(activity, context),
                    "scope.camera"
                )
            } else if (sourceType == "album") {
                val activity = context.getContainer().hostActivity
                GarsarexSdk.invokeScope(
                    activity,
                    AlbumPermissionCallback(activity, maxSize, context),
                    "scope.photosAlbums"
                )
            } else {
                resultJson.put("errMsg", "chooseImage: fail, ".plus("sourceType invalid"))
                this.jsCallback.fail(resultJson)
            }
            // Returning here keeps a single-source call from also opening the dialog.
            return
        }
        // Reached for zero sources or for two or more. An empty sourceType array therefore still
        // shows the dialog, with both buttons visible.
        val activity = context.getContainer().hostActivity
        //native side-- PopWindow
        val dialog = Dialog(activity, R.style.GarsarexDialogTheme)
        val contentView: View = View.inflate(activity, R.layout.garsarex_choose_image_dialog, null)
        dialog.setContentView(contentView)
        val window: Window? = dialog.getWindow()
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.main_menu_animStyle)
        // Bottom gravity, the animation style and a full-width layout make the dialog appear as a
        // sheet along the bottom edge.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog.show()
        // Tapping outside (or back) cancels the chooser, answered as its cancel button answers.
        dialog.setCanceledOnTouchOutside(true)
        dialog.setOnCancelListener {
            callback.fail(JSONObject().put("errMsg", "chooseImage: fail, ${activity.getString(R.string.cancel_btn)}"))
        }

        // The !! asserts that garsarex_choose_image_dialog contains all three ids. A missing one
        // throws NullPointerException after the dialog is already showing.
        val camera: Button = dialog.findViewById<Button>(R.id.camera)!!
        val album: Button = dialog.findViewById<Button>(R.id.album)!!
        val cancel: Button = dialog.findViewById<Button>(R.id.choose_cancel)!!
        cancel.setOnClickListener(
            GuardedClickListener(dialog, activity, 3)
        )
        if (sourceTypeJson.length() == 1) {
            if (sourceTypeJson.get(0) == "album") {
                camera.visibility = View.GONE
            } else if (sourceTypeJson.get(0) == "camera") {
                album.visibility = View.GONE
            }
        }
        // Both listeners receive the activity, context and dialog; only the album listener also
        // receives maxSize.
        camera.setOnClickListener(DialogClickListener(activity, context, dialog, 0))
        album.setOnClickListener(PhotoAlbumClickListener(activity, maxSize, context, dialog))
    }

    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }

    /**
     * Handles camera results by passing the returned URIs straight to
     * ChooseImageUtil.collectImageFiles, with no copy step, and forwarding its three arrays to
     * invokeSuccess. A failure prefixes errMsg with "chooseImage: fail, ".
     */
    object CameraResultHandler : FileChooserCallback {
        override fun fail(errMsg: String) {
            val resultJson = JSONObject()
            resultJson.put("errMsg", "chooseImage: fail, " + errMsg)
            jsCallback.fail(resultJson)
        }

        override fun success(list: ArrayList<Uri>, activity: Activity) {
            val result = ChooseImageUtil.collectImageFiles(activity, list)
            invokeSuccess(result[0], result[1], result[2])
        }
    }

    /**
     * Handles album picks. Each URI is first copied through ChooseImageUtil, and only if every
     * copy succeeds are the files collected and reported; otherwise JS gets a fail.
     */
    object AlbumResultHandler : FileChooserCallback {
        override fun fail(errMsg: String) {
            val resultJson = JSONObject()
            resultJson.put("errMsg", "chooseImage: fail, " + errMsg)
            jsCallback.fail(resultJson)
        }

        override fun success(list: ArrayList<Uri>, activity: Activity) {
            val tempFiles = ChooseImageUtil.fileList
            var copied = true
            // Document URIs are resolved through MediaStore by their id, and plain content URIs
            // are copied as they are. URIs with any other scheme, such as file, skip the copy but
            // are still passed to collectImageFiles. The first failed copy stops the loop.
            for (uri in list) {
                if (DocumentsContract.isDocumentUri(activity, uri)) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // Expects a docId with a colon: "image:42" gives id "42". Without a colon,
                    // there is no id and the copy counts as failed.
                    val id = docId.split(":").getOrNull(1)
                    if (id == null || !ChooseImageUtil.copyImageFromUri(activity,
                            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            "_id=?",
                            arrayOf(id))) {
                        copied = false
                        break
                    }
                } else if ("content".equals(uri.scheme, ignoreCase = true)) {
                    if (!ChooseImageUtil.copyImageFromUri(activity, uri, null, null)) {
                        copied = false
                        break
                    }
                }
            }
            // a failed copy reports an empty result
            val result = if (copied) ChooseImageUtil.collectImageFiles(activity, list) else emptyArray<JSONArray>()
            // An empty result, whether from a failed copy or from collectImageFiles itself, leads
            // to a fail whose errMsg is just "chooseImage: fail, " with nothing after it.
            if (result.isNotEmpty()) {
                invokeSuccess(result[0], result[1], result[2])
            } else {
                val resultJson = JSONObject()
                resultJson.put("errMsg", "chooseImage: fail, " + "")
                jsCallback.fail(resultJson)
            }
        }
    }
}
