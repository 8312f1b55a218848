/*
 * Fetches a file synchronously on the calling thread, either over a URL connection or from the
 * app's bundled assets, writes it into a given directory, and can unzip it afterwards. The outcome
 * is returned as a DownloadResult, which reuses the PermissionItem interface: isGranted means
 * success, getLabel holds the message and getCount holds the callback code. Every exception is
 * turned into a failure result rather than thrown.
 */
package app.miniapp.download

import android.text.TextUtils
import android.util.Log
import app.garsarex.bridge.PermissionItem
import app.garsarex.core.GarsarexLauncher
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import app.util.unzip
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileOutputStream
import java.net.URL

object FileDownloader {
    private const val ASSET_PREFIX = "file:///android_asset/"

    fun download(urlString: String, directory: String, shouldUnzip: Boolean): PermissionItem {
        if (TextUtils.isEmpty(urlString)) {
            return DownloadResult(
                false,"download failed, url is empty.", CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_URL_EMPTY.value)
        }

        try {
            val url = URL(urlString)
            // The file name is the text after the last slash, so a URL ending in a slash yields an
            // empty name.
            var fileName = urlString.substring(urlString.lastIndexOf("/") + 1)
            // Clears the host event handler's cache before each download.
            GarsarexLauncher.currentInstance.eventHandler.clearCache()
            val openConnection = url.openConnection()
            // A bundled copy (file:///android_asset/...) is read from the app's assets: a file URL
            // does not reach them.
            val inputStream = if (urlString.startsWith(ASSET_PREFIX)) {
                Utils.getApp().assets.open(urlString.substring(ASSET_PREFIX.length))
            } else {
                openConnection.getInputStream()
            }
            try {
            // Used only in the success message; it can be -1 when the length is unknown.
            val contentLength = openConnection.getContentLength()
            Log.d("MY_TAG_1", "contentLength = $contentLength")

            // Any name starting with framework is stored as framework.zip, so framework_core.zip
            // and framework.zip both land on the same file and replace each other.
            fileName = if (fileName.startsWith("framework")) {
                "framework.zip"
            } else {
                fileName
            }

            val target = File(directory, fileName)
            // An existing file of the same name is deleted and recreated empty.
            if (target.exists()) {
                target.delete()
            }
            target.createNewFile()
            val buffer = ByteArray(1024)
            val fileOutputStream = FileOutputStream(target)
            try {
            while (true) {
                val read = inputStream.read(buffer)
                if (read == -1) {
                    Log.e("MY_TAG_1", "download-finish")
                    fileOutputStream.close()
                    inputStream.close()
                    if (shouldUnzip) {
                        // When unzipping, the result of unzip is returned as is, so its success
                        // flag and code come from that step.
                        return target.unzip()
                    }
                    return DownloadResult(
                        true,
                        "download$fileName"+"success，total$contentLength"+"bytes",
                        CallbackCodeEnum.SUCCESS.value
                    )
                } else {
                    fileOutputStream.write(buffer, 0, read)
                }
            }
            } finally {
                fileOutputStream.close()
            }
            } finally {
                inputStream.close()
            }
        } catch (e: Exception) {
            // Bad URLs, network errors, file errors and failures thrown during the copy all end in
            // this same failure result.
            Log.e("MY_TAG_1", "download failed.")
            return DownloadResult(
                false,
                "download failed",
                CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value
            )
        }
    }

    class DownloadResult(
        private val granted: Boolean,
        private val info: String,
        private val code: Int,
    ) : PermissionItem {
        override fun isGranted(): Boolean = granted

        override fun getLabel(): String = info

        override fun getCount(): Int = code
    }
}
