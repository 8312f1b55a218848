/*
 * Picks the upload task for a report type, unpacks a package file into the folder that holds it,
 * and writes a millisecond timestamp as readable text. The three functions share no state and need
 * no call order. unzip returns either a failure ResultInfo or whatever ZipUtil.unzipFile gives
 * back.
 */
@file:JvmName("SdkUtils")
@file:JvmMultifileClass

package app.util

import android.util.Log
import api.SubmitReportApi.SubmitReportCallback
import app.garsarex.bridge.PermissionItem
import app.logreport.UploadCachedLogsTask
import app.report.LogUploadTask
import app.result2.ResultInfo
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.util.ZipUtil
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import logging.Logger2

// The engine's own helpers of SdkUtils (report tasks, unzip, time format); the rest of SdkUtils
// (library copies) stays in pending/.

fun createReportTask(reportType: String, callback: SubmitReportCallback?): Runnable =
    when (reportType) {
        "Performance" -> {
            // Only "Performance" and "sdkTroubleShooting" get their own LogUploadTask category;
            // any other type falls to "log".
            LogUploadTask(reportType, "performance", callback)
        }

        "MiniAppOperation", "customizedAnalysis" -> {
            // The callback is not passed on for these two types.
            UploadCachedLogsTask(reportType)
        }

        "sdkTroubleShooting" -> {
            LogUploadTask(reportType, "sdkTroubleShooting", callback)
        }

        else -> LogUploadTask(reportType, "log", callback)
    }

fun File.unzip(): PermissionItem {
    val sourceRootFolder = this
    val sourcePath = sourceRootFolder.path
    Log.i(
        "File.unzip",
        "begin unzip [$sourcePath] to [null]"
    )
    // The archive unpacks into its own parent folder; a file with no parent throws instead of
    // returning a failure result.
    val targetRootFolder: File =
        this.parentFile?.absolutePath?.let { File(it) } ?:
        run {
            Log.e("File.unzip", "unzip failed, rootFolder for File[$sourcePath] not found!")
            throw RuntimeException("rootFolder for File[$sourcePath] not found when Unzip!")
        }

    // An invalid target path gives a MINI_PROGRAM_UNZIP_FAIL result, and nothing is unzipped.
    return if (ZipUtil.isInvalidPath(targetRootFolder.path)) {
        Log.e("File.unzip", "unzipLocationRoot invalid")
        ResultInfo(CallbackCodeEnum.MINI_PROGRAM_UNZIP_FAIL.value, "unzipLocationRoot invalid", false)
    } else {
        Log.i(
            "File.unzip",
            "find rootFolder[" + targetRootFolder.path + "]"
        )

        if (!targetRootFolder.exists()) {
            targetRootFolder.mkdirs()
            Log.i("File.unzip", "rootFolder[" + targetRootFolder.path + "] created.")
        }

        // Canonical paths have links and ".." resolved before ZipUtil sees them.
        ZipUtil.unzipFile(
            sourceRootFolder.canonicalPath, targetRootFolder.canonicalPath, true
        )
    }
}

fun formatTimestamp(value: String?): String {
    return try {
        // A null or non-numeric value throws NumberFormatException here and ends as "".
        val timestamp = java.lang.Long.parseLong(value)
        // Locale.ENGLISH keeps the digits ASCII whatever the device locale; the time zone is the
        // device default.
        val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.ENGLISH)
        simpleDateFormat.format(Date(timestamp))
    } catch (e: NumberFormatException) {
        Logger2.log("=====", e.message)
        ""
    }
}
