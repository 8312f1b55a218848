/*
 * Implements saveImageToPhotosAlbum. handle only asks for the scope.photosAlbums authorization,
 * and AlbumPermissionCallback does the work once it succeeds. On success it finds the registered
 * launcher and the top page, then turns filePath into a local file below the app's disk path. It
 * decodes that file and writes it to MediaStore under DCIM/CAMERA as PNG or JPEG. Each failed
 * check sends a fail callback with a localized errMsg. On Android Q and later, the entry is
 * inserted as pending and released after the write.
 */
package api

import android.content.ContentValues
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.GarsarexSdk
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.bridge.ResultCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.store.GarsarexAppLauncher
import app.garsarex.core.MiniAppApiContext
import org.json.JSONObject
import app.file.AppRegistry
import java.io.File

@RequiredPermissions("saveImageToPhotosAlbum")
object SaveImageToAlbumApi : JsApiHandler {

    /**
     * Nothing in arg is read here; it is passed to the callback, so all checks on parameters run
     * only after authorization.
     */
    override fun handle(ctx: ApiContext, arg: JSONObject, callback: JsCallback) {
        val hostActivity = ctx.container.hostActivity
        // 申请授权
        GarsarexSdk.invokeScope(hostActivity, AlbumPermissionCallback(ctx, arg, callback), "scope.photosAlbums");
    }

    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }

    override fun handleWithContainer(container: MiniAppApiContext, arg: JSONObject, callback: JsCallback) {
        JsBridgeUtils.invokeSafely(this, container, arg, callback)
    }

    class AlbumPermissionCallback(
        private val context: ApiContext,
        private val params: JSONObject,
        private val callback: JsCallback
    ) : ResultCallback<Any?> {
        /**
         * A denied authorization ends the call with a fixed, non-localized errMsg.
         */
        override fun onFail(arg: Any?) {
            callback.fail(
                JSONObject()
                    .put("errMsg", "album permission auth failed.")
            )
        }

        /**
         * Each failure check is paired with an if on the opposite condition instead of returning
         * early, so a later step runs only when the value before it was present.
         */
        override fun onSuccess(arg: Any?) {
            val result = JSONObject()
            val hostActivity = context.container.hostActivity
            // Uses the same activity class-name key as the other APIs that read AppRegistry.
            val registerApp: GarsarexAppLauncher? = AppRegistry.apps[hostActivity::class.java.name]
            if (registerApp == null) {
                callback.fail(
                    JSONObject().put(
                        "errMsg",
                        "saveImageToPhotosAlbum: ${hostActivity.getString(R.string.executeFailed)}"
                    )
                )
            }

            if (registerApp != null) {
                // The top-most view is the last child of frameLayout, and the cast expects that
                // child to be a BasePage.
                val curPage: BasePage? =
                    if (context.container.frameLayout.childCount > 0) {
                        context.container.frameLayout.getChildAt(context.container.frameLayout.childCount - 1) as BasePage
                    } else null
                if (curPage == null) {
                    callback.fail(
                        result.put(
                            "errMsg",
                            "saveImageToPhotosAlbum: ${hostActivity.getString(R.string.executeFailed)}"
                        )
                    )
                }

                if (curPage != null) {
                    // Page-based root used to resolve filePath; for example, disk path /d and page
                    // pages/index give /d/app/pages/index.
                    val appRootPath = "${registerApp.appDiskPath}/app/${curPage.pagePath}"
                    // Setting filePath to null below marks the path as rejected, so the save step
                    // is skipped after its fail callback.
                    var filePath: String? = if (params.has("filePath")) params.optString("filePath") else null
                    if (filePath != null && filePath != "") {
                        // Any value that starts with "http", including https, is rejected, so only
                        // paths the engine can map to a local file continue.
                        if (filePath.startsWith("http")) {
                            callback.fail(
                                JSONObject().put(
                                    "errMsg", "saveImageToPhotosAlbum: " +
                                            "${hostActivity.getString(R.string.executeFailed)}" +
                                            ", " +
                                            "${hostActivity.getString(R.string.filePathError)}"
                                )
                            )
                            filePath = null
                        }
                    } else {
                        callback.fail(
                            JSONObject().put(
                                "errMsg", "saveImageToPhotosAlbum: " +
                                        "${hostActivity.getString(R.string.executeFailed)}" +
                                        ", " +
                                        "${hostActivity.getString(R.string.filePathEmpty)}"
                            )
                        )
                        filePath = null
                    }
                    if (filePath != null) {
                        val appEngine = registerApp.engine
                        if (appEngine == null) {
                            callback.fail(
                                JSONObject().put(
                                    "errMsg",
                                    "saveImageToPhotosAlbum: ${hostActivity.getString(R.string.executeFailed)}"
                                )
                            )
                        }

                        if (appEngine != null) {
                            // 1.这里需要确定路径 filePath
                            val realFilePath = appEngine.appRouteStore.toLocalPath(filePath, appRootPath)
                            val realPathFile = File(realFilePath)
                            if (!realPathFile.exists()) {
                                callback.fail(
                                    JSONObject().put(
                                        "errMsg", "saveImageToPhotosAlbum" +
                                                ": ${
                                            hostActivity.getString(R.string.executeFailed)
                                                }" +
                                                ", ${
                                            hostActivity.getString(R.string.fileNotExist)
                                                }"
                                    )
                                )
                                return
                            }

                            // 2.保存到系统 MediaStore
                            // 准备文件内容
                            val bitmap = BitmapFactory.decodeFile(realFilePath)
                            // A second decode with inJustDecodeBounds reads only the header. It
                            // fills outMimeType without allocating pixels, while the bitmap
                            // decoded above is the one that gets compressed.
                            val options = BitmapFactory.Options()
                            options.inJustDecodeBounds = true
                            BitmapFactory.decodeFile(realFilePath, options)

                            // 保存
                            val lastSlash: Int = realFilePath.lastIndexOf("/")
                            // With no slash, lastIndexOf returns -1 and the whole path becomes the
                            // name; for example, /a/b/pic.png gives pic.png.
                            val fileName = realFilePath.substring(lastSlash + 1)
                            val folderPath = "${Environment.DIRECTORY_DCIM}/CAMERA"
                            val contentValues = ContentValues()
                            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
                            contentValues.put(MediaStore.Images.Media.MIME_TYPE, options.outMimeType)
                            // RELATIVE_PATH and IS_PENDING exist only from Android Q. A pending
                            // entry stays hidden from other apps until IS_PENDING is cleared after
                            // the write.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, folderPath)
                                contentValues.put(MediaStore.Images.Media.IS_PENDING, true)
                            }
                            val imageUri = hostActivity.contentResolver.insert(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                contentValues
                            )
                            if (imageUri == null) {
                                callback.fail(
                                    JSONObject().put(
                                        "errMsg", "saveImageToPhotosAlbum: ${
                                            hostActivity.getString(R.string.executeFailed)
                                                }"
                                    )
                                )
                            } else {
                                val fileOutputStream = hostActivity.contentResolver.openOutputStream(imageUri)

                                var copied = true
                                if (fileOutputStream != null) {
                                    // Only PNG and JPEG are re-encoded, both at quality 100, which
                                    // PNG ignores. Any other or unknown type marks the copy as
                                    // failed and sends a fail callback.
                                    if (options.outMimeType == "image/png") {
                                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)
                                    } else if (options.outMimeType == "image/jpeg") {
                                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
                                    } else {
                                        copied = false
                                        callback.fail(
                                            JSONObject().put(
                                                "errMsg", "saveImageToPhotosAlbum: ${
                                                    hostActivity.getString(R.string.outMimeTypeError)
                                                        }"
                                            )
                                        )
                                    }
                                    fileOutputStream.close()
                                    // Deletes the empty MediaStore row, so an unsupported type
                                    // leaves no blank entry in the album.
                                    if (!copied) hostActivity.contentResolver.delete(imageUri, null, null)
                                }

                                if (copied) {
                                    // Reuses contentValues with IS_PENDING set to false; this
                                    // update makes the finished image visible.
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                        contentValues.put(MediaStore.Images.Media.IS_PENDING, false)
                                        hostActivity.contentResolver.update(
                                            imageUri, contentValues, null, null
                                        );
                                    }

                                    // The success errMsg has the same "saveImageToPhotosAlbum: "
                                    // prefix as the failures, followed by the localized
                                    // executeSuccess text.
                                    callback.success(
                                        result.put(
                                            "errMsg", "saveImageToPhotosAlbum: ${
                                                hostActivity.getString(R.string.executeSuccess)
                                            }"
                                        )
                                    )
                                }
                            }
                        }
                    }
                }
            }

        }

    }
}
