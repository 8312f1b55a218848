package api

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Log
import app.file.AppRegistry
import app.files.FileUtils
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.macle.R
import com.huawei.astp.macle.engine.BasePage
import org.json.JSONObject
import java.io.File
import java.io.FileOutputStream

@RequiredPermissions("compressImage")
object CompressImageHandler : JsApiHandler {
    private const val TAG = "MaCompressImage"
    /**
     * Used when quality is absent or not numeric; passed straight to Bitmap.compress, which takes
     * 0 to 100.
     */
    private const val QUALITY_DEFAULT = 80

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val result = JSONObject()
        val activity = context.container.hostActivity

        val app = AppRegistry.apps[activity.javaClass.name]
        if (app == null) {
            callback.fail(result.put("errMsg", "compressImage: ${activity.getString(R.string.executeFailed)}"))
            return
        }
        val engine = app.engine
        if (engine == null) {
            callback.fail(result.put("errMsg", "compressImage: ${activity.getString(R.string.executeFailed)}"))
            return
        }
        val pageContainer = context.container.frameLayout
        if (pageContainer.childCount <= 0) {
            callback.fail(result.put("errMsg", "compressImage: ${activity.getString(R.string.executeFailed)}"))
            return
        }
        // The last child of the frame layout is taken as the current page; a child that is not a
        // BasePage throws ClassCastException here instead of failing the callback.
        val currentPage = pageContainer.getChildAt(pageContainer.childCount - 1) as BasePage
        // This page directory is handed to toLocalPath as the root against which src is resolved.
        val appRootPath = app.getAppDiskPath() + "/app/${currentPage.pagePath}"

        // The has check turns a missing key into null; both null and an empty string fail with the
        // srcEmpty message.
        val src = if (params.has("src")) params.optString("src") else null
        if (src.isNullOrEmpty()) {
            callback.fail(result.put("errMsg", "compressImage: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.srcEmpty)}"))
            return
        }
        if (!FileUtils.isSafePath(src)) {
            callback.fail(result.put("errMsg", "compressImage: ${activity.getString(R.string.executeFailed)}"))
            return
        }
        val quality = params.optInt("quality", QUALITY_DEFAULT)
        val localPath = engine.appRouteStore.toLocalPath(src, appRootPath)
        val img = File(localPath)
        if (!img.exists()) {
            callback.fail(result.put("errMsg", "compressImage: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.fileNotExist)}"))
            return
        }

        val fileName = localPath.substring(localPath.lastIndexOf("/") + 1)
        val tempFilePath = "mafile://tmp_" + fileName
        val temp = engine.appRouteStore.tempRoot.getCacheByName("tmp_" + fileName).cacheDir
        // Parent directories are created before the stream opens, since FileOutputStream cannot
        // create a file in a missing directory.
        if (temp!!.parentFile != null && !temp!!.parentFile.exists()) {
            temp!!.parentFile.mkdirs()
        } else {
            temp!!.parentFile.mkdirs()
        }
        // A previous result under the same name is removed so the output starts from an empty
        // file.
        if (temp!!.exists()) {
            temp!!.delete()
        }
        val fos: FileOutputStream
        val bitmap: Bitmap?
        try {
            // The output stream is opened before decoding, so every later failure path has to
            // close it.
            fos = FileOutputStream(temp)
            bitmap = BitmapFactory.decodeFile(localPath)
        } catch (e: Exception) {
            Log.d(TAG, e.javaClass.simpleName)
            callback.fail(result.put("errMsg", "compressImage: ${activity.getString(R.string.executeFailed)}"))
            return
        }
        // decodeFile returns null instead of throwing when the file cannot be decoded as an image,
        // which is reported with the decodeFileError message.
        if (bitmap == null) {
            runCatching { fos.close() }
            callback.fail(result.put("errMsg", "compressImage: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.decodeFileError)}"))
            return
        }

        try {
            // The output is always JPEG, whatever the source format.
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)
        } catch (e: Exception) {
            Log.e(TAG, "compressImage: fail, $e")
            callback.fail(result.put("errMsg", "compressImage: ${activity.getString(R.string.executeFailed)}"))
            return
        } finally {
            // Runs on both success and exception; errors from close are swallowed by runCatching.
            runCatching { fos.close() }
        }

        result.put("errMsg", "compressImage: ${activity.getString(R.string.executeSuccess)}")
        result.put("tempFilePath", tempFilePath)
        callback.success(result)
    }
}
