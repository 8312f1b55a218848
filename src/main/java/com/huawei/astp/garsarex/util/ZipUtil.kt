package com.huawei.astp.garsarex.util

import android.util.Log
import app.garsarex.bridge.PermissionItem
import app.result2.ResultInfo
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream

/**
 * Unpacks mini-app packages (see File.unzip): every entry lands inside the target folder.
 */
object ZipUtil {
    private const val TAG = "ZipUtil"

    /** A target path that is empty or climbs out through ".." is refused. */
    @JvmStatic
    fun isInvalidPath(path: String?): Boolean {
        if (path.isNullOrEmpty()) {
            return true
        }
        return path.split('/', '\\').any { it == ".." }
    }

    /**
     * Unpacks [zipPath] into [targetDir]. With [overwrite] false, files that already exist are kept.
     * An entry that would land outside [targetDir] fails the whole unpack.
     */
    @JvmStatic
    fun unzipFile(zipPath: String, targetDir: String, overwrite: Boolean): PermissionItem {
        val root = File(targetDir).canonicalFile
        try {
            ZipInputStream(File(zipPath).inputStream().buffered()).use { zip ->
                val buffer = ByteArray(8192)
                var entry = zip.nextEntry
                while (entry != null) {
                    val out = File(root, entry.name).canonicalFile
                    if (!out.path.startsWith(root.path + File.separator)) {
                        Log.e(TAG, "entry outside target: ${entry.name}")
                        return ResultInfo(CallbackCodeEnum.MINI_PROGRAM_ZIP_INVALID.value, "zip entry invalid", false)
                    }
                    if (entry.isDirectory) {
                        out.mkdirs()
                    } else if (overwrite || !out.exists()) {
                        out.parentFile?.mkdirs()
                        FileOutputStream(out).use { os ->
                            while (true) {
                                val read = zip.read(buffer)
                                if (read == -1) break
                                os.write(buffer, 0, read)
                            }
                        }
                    }
                    zip.closeEntry()
                    entry = zip.nextEntry
                }
            }
        } catch (e: IOException) {
            Log.e(TAG, "unzip failed: ${e.javaClass.simpleName}")
            return ResultInfo(CallbackCodeEnum.MINI_PROGRAM_UNZIP_FAIL.value, "unzip fail", false)
        }
        return ResultInfo(CallbackCodeEnum.SUCCESS.value, "unzip success", true)
    }
}
