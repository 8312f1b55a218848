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

    fun download(string: String, file: String, z: Boolean): PermissionItem {
        if (TextUtils.isEmpty(string)) {
            return DownloadResult(
                false,"download failed, url is empty.", CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_URL_EMPTY.value)
        }

        try {
            val url = URL(string)
            var substring = string.substring(string.lastIndexOf("/") + 1)
            GarsarexLauncher.currentInstance.eventHandler.clearCache()
            val openConnection = url.openConnection()
            // A bundled copy (file:///android_asset/...) is read from the app's assets: a file URL
            // does not reach them.
            val inputStream = if (string.startsWith(ASSET_PREFIX)) {
                Utils.getApp().assets.open(string.substring(ASSET_PREFIX.length))
            } else {
                openConnection.getInputStream()
            }
            try {
            val contentLength = openConnection.getContentLength()
            Log.d("MY_TAG_1", "contentLength = $contentLength")

            substring = if (substring.startsWith("framework")) {
                "framework.zip"
            } else {
                substring
            }

            val file2 = File(file, substring)
            if (file2.exists()) {
                file2.delete()
            }
            file2.createNewFile()
            val bArr = ByteArray(1024)
            val fileOutputStream = FileOutputStream(file2)
            try {
            while (true) {
                val read = inputStream.read(bArr)
                if (read == -1) {
                    Log.e("MY_TAG_1", "download-finish")
                    fileOutputStream.close()
                    inputStream.close()
                    if (z) {
                        return file2.unzip()
                    }
                    return DownloadResult(
                        true,
                        "download$substring"+"success，total$contentLength"+"bytes",
                        CallbackCodeEnum.SUCCESS.value
                    )
                } else {
                    fileOutputStream.write(bArr, 0, read)
                }
            }
            } finally {
                fileOutputStream.close()
            }
            } finally {
                inputStream.close()
            }
        } catch (e: Exception) {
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
