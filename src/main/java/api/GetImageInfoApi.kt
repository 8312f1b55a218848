/*
 * Answers a JS getImageInfo call with the width, height, type, orientation and path of an image
 * named by src, which is either an http URL or a path resolved against the current page's folder.
 * handle checks the launcher, the engine, the current page and src in turn, and fails through the
 * callback at the first missing piece. It then has Glide download or read the image as a File.
 * ImageLoadListener sees that file first and copies it into a tmp_<fileName> cache entry, for URLs
 * only; its false return lets Glide pass the file on to ImageTarget, which reads the size and EXIF
 * data, deletes Glide's file and reports success. Both classes write to one shared outParam, so a
 * path set in handle stays in the result.
 */
package api

import android.app.Activity
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.exifinterface.media.ExifInterface
import app.file.AppRegistry
import app.file.MaFileManager
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import org.json.JSONObject
import java.io.File

@RequiredPermissions("getImageInfo")
object GetImageInfoApi : JsApiHandler {

    /**
     * The host activity's class name is the key into AppRegistry.launchers. Every failure branch
     * puts the same errMsg prefix into outParam and returns before any loading starts.
     */
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val outParam = JSONObject()
        val hostActivity = context.container.hostActivity
        val activityName = hostActivity.javaClass.name
        val launcher = AppRegistry.launchers[activityName]

        if (launcher == null) {
            callback.fail(
                outParam.put(
                    "errMsg",
                    "getImageInfo: " + hostActivity.getString(R.string.executeFailed)
                )
            )
            return
        }

        val engine = launcher.engine
        if (engine == null) {
            callback.fail(
                outParam.put(
                    "errMsg",
                    "getImageInfo: " + hostActivity.getString(R.string.executeFailed)
                )
            )
            return
        }
        val webView = context.container.frameLayout

        val childCount = webView.childCount
        if (childCount <= 0) {
            callback.fail(
                outParam.put(
                    "errMsg",
                    "getImageInfo: " + hostActivity.getString(R.string.executeFailed)
                )
            )
            return
        }
        // The container's last child is taken as the current page; the cast throws if that view is
        // not a BasePage.
        val basePage = webView.getChildAt(childCount - 1) as BasePage

        // Local src values are resolved by appRouteStore.toLocalPath against this folder, which is
        // the app's disk path plus "/app/" plus the page path.
        val appDiskPath = launcher.getAppDiskPath() + "/app/" + basePage.pagePath

        val fileManager = engine.appRouteStore
        // A missing key and an empty string are treated alike and fail with the srcEmpty message.
        val src: String? = if (params.has("src")) {
            params.optString("src")
        } else {
            null
        }
        if (src.isNullOrEmpty()) {
            callback.fail(
                outParam.put(
                    "errMsg",
                    "getImageInfo: " + hostActivity.getString(R.string.executeFailed) + ", " +
                            hostActivity.getString(R.string.srcEmpty)
                )
            )
            return
        }
        // Any src starting with "http" (https included) is kept as a URL. Anything else is mapped
        // to a local file path, and that file must exist. For local files the reported path is the
        // caller's original src, not the resolved one.
        var srcPath = src
        if (!srcPath.startsWith("http")) {
            srcPath = fileManager.toLocalPath(src, appDiskPath)
        }
        if (!src.startsWith("http")) {
            val file = File(srcPath)
            if (!file.exists()) {
                callback.fail(
                    outParam.put(
                        "errMsg",
                        "getImageInfo: " + hostActivity.getString(R.string.executeFailed) + ", " +
                                hostActivity.getString(R.string.fileNotExist)
                    )
                )
                return
            }
            outParam.put("path", src)
        }
        val fileName = srcPath.substring(srcPath.lastIndexOf("/") + 1)
        val path = srcPath

        // downloadOnly makes Glide deliver a File rather than a bitmap. The listener runs before
        // the target, so the temp copy exists before ImageTarget deletes Glide's file.
        Glide.with(hostActivity.applicationContext).downloadOnly().listener(
            ImageLoadListener(
                callback,
                outParam,
                hostActivity,
                path,
                fileManager,
                fileName
            )
        ).load(path).into(ImageTarget(outParam, fileName, callback, hostActivity))
    }


    /**
     * Receives the downloaded or local file and finishes the request. Any exception while reading
     * it becomes a fail with the obtainImageInfoError message.
     */
    private class ImageTarget(
        private val outParam: JSONObject,
        private val fileName: String,
        private val callback: JsCallback,
        private val hostActivity: Activity
    ) : CustomTarget<File>() {

        override fun onResourceReady(resource: File, transition: Transition<in File>?) {
            val file = resource
            val filePath = file.path

            try {
                val opt = BitmapFactory.Options()
                // inJustDecodeBounds reads only the header, so outWidth, outHeight and outMimeType
                // are filled without allocating pixels.
                opt.inJustDecodeBounds = true
                BitmapFactory.decodeFile(filePath, opt)
                val width = opt.outWidth
                val height = opt.outHeight
                outParam.put("width", width)
                outParam.put("height", height)
                // For downloaded images, matches the "tmp_" cache name the listener uses.
                if (!outParam.has("path")) {
                    outParam.put("path", "mafile://" + "tmp_" + fileName)
                }
                var typeStr: String = opt.outMimeType ?: ""
                // Strips the "image/" prefix, so "image/jpeg" becomes "jpeg".
                typeStr = typeStr.substring("image/".length)
                outParam.put("type", typeStr)
                val exif = ExifInterface(filePath)
                // A missing orientation tag defaults to "1", which is normal orientation.
                val orientation = exif.getAttribute(ExifInterface.TAG_ORIENTATION) ?: "1"

                // Maps EXIF orientation values 1 to 8 onto direction names; 0 and any other value
                // fall back to "up".
                val orientationStr = when (orientation) {
                    "0" -> "up"
                    "1" -> "up"
                    "2" -> "up-mirrored"
                    "3" -> "down"
                    "4" -> "down-mirrored"
                    "5" -> "left-mirrored"
                    "6" -> "right"
                    "7" -> "right-mirrored"
                    "8" -> "left"
                    else -> "up"
                }
                outParam.put("orientation", orientationStr)

                Log.d("MaGetImageInfo", "outParam: $outParam")
                // Deletes the file Glide handed over. For downloads, the listener has already
                // copied it to the temp cache.
                file.delete()
                callback.success(outParam)
            } catch (ex: java.lang.Exception) {
                Log.e("MaGetImageInfo", ex.toString())
                callback.fail(
                    outParam.put(
                        "errMsg",
                        "getImageInfo: " + hostActivity.getString(R.string.executeFailed) + ", " +
                                hostActivity.getString(R.string.obtainImageInfoError)
                    )
                )
            }
        }

        /**
         * Nothing is kept after onResourceReady, so there is nothing to release here.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    /**
     * Runs before ImageTarget for the same request. Both of its callbacks return false, so Glide
     * still notifies the target.
     */
    private class ImageLoadListener(
        private val callback: JsCallback,
        private val outParam: JSONObject,
        private val hostActivity: Activity,
        private val path: String,
        private val fileManager: MaFileManager,
        private val fileName: String
    ) : RequestListener<File> {

        /**
         * Reports a download or read failure to JS with the downloadImageError message.
         */
        override fun onLoadFailed(
            e: GlideException?, model: Any?, target: Target<File>,
            isFirstResource: Boolean
        ): Boolean {
            Log.e("MaGetImageInfo", "onLoadFailed: $e")
            callback.fail(
                outParam.put(
                    "errMsg",
                    "getImageInfo: " + hostActivity.getString(R.string.executeFailed) + ", " +
                            hostActivity.getString(R.string.downloadImageError)
                )
            )
            return false
        }

        override fun onResourceReady(
            resource: File, model: Any, target: Target<File>?,
            dataSource: DataSource, isFirstResource: Boolean
        ): Boolean {
            val file = resource
            if (path.startsWith("http")) {
                // 存储到临时缓存
                val cacheProvider = fileManager.tempRoot
                val share = cacheProvider.getCacheByName("tmp_$fileName")
                val targetDir = share.cacheDir
                file.absoluteFile.copyTo(targetDir, true)
            }
            return false
        }
    }


}
