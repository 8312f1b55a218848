/*
 * Runs one HTTP download on whatever thread executes it, writing the response body into the task's
 * temp cache file and reporting the outcome through the optional listener. run drives a fixed
 * order: prepareDownload, then readData, then either notifySuccess or cleanup, and its finally
 * block always calls closeStreams and finishTask. The connection and input stream fields are
 * shared between these steps. The volatile aborted flag lets another thread stop the copy between
 * chunks. A Timer pushes progress every 100 ms while reading, and a final percentage is sent when
 * the task ends.
 */
package app.download

import android.util.Log
import api.DownloadFileApi
import app.garsarex.core.GarsarexLauncher
import app.util.LogConfig
import com.huawei.astp.garsarex.download.DownloadTask as DownloadItem
import com.huawei.astp.garsarex.util.SensitiveLogUtils
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.util.Timer
import org.json.JSONObject

class DownloadTask(val task: DownloadItem, val callback: DownloadFileApi.DownloadTaskListener?) : Runnable {
    /**
     * Checked before the request starts and once per chunk read, so setting it from another thread
     * stops the copy after the current chunk, not in the middle of a read.
     */
    @Volatile var aborted = false
    /**
     * Content-Length of the response, set in prepareDownload; task.totalBytes must match it for
     * success, and it is the divisor for the final percentage.
     */
    var fileSize: Long = 0L
    var connection: HttpURLConnection? = null
    var inputStream: BufferedInputStream? = null
    val tag = DownloadTask::class.java.name
    /**
     * Bytes requested per read call in readData; one buffer of this size is allocated per
     * download.
     */
    val bufferSize = 1048576
    /**
     * Single-use: finishTask cancels it, and a cancelled java.util.Timer rejects new schedules, so
     * run can be driven only once per instance.
     */
    val timer = Timer()
    /**
     * Null when task.url cannot be parsed; the parse error is only logged here.
     */
    val url = try {
        URL(task.url)
    } catch (e: MalformedURLException) {
        Log.e(tag, "new downloadTask exception: occur MalformedURLException")
        null
    }

    fun notifySuccess(statusCode: Int) {
        Log.i(tag, "DownloadTask run downloadedSize= " + task.totalBytes + "  fileSize= " + fileSize)
        // Success needs an exact byte match: with Content-Length 5000 and a stream that ended
        // after 4800 bytes, the listener gets onFail with "download failed" instead.
        val isSuccess = task.totalBytes == fileSize
        Log.i(tag, "DownloadTask run isReadSizeSuccess = $isSuccess")

        if (isSuccess) {
            callback?.let { listener ->
                listener.callback.success(JSONObject().apply {
                    put("tempFilePath", "mafile://" + task.tempFile.getCacheDir().name)
                    put("errMsg", "downloadFile: ok")
                    put("statusCode", statusCode)
                }.also {
                    SensitiveLogUtils.logInfo(
                        "[API:downloadFile]",
                        "success, output: $it",
                        !LogConfig.isDebugMode(),
                    )
                })
                // Reported only on success, after the success callback, using the request details
                // kept on the listener.
                DownloadFileApi.reportRequest(
                    listener.ctx, listener.pagePath, listener.startTime, listener.url, statusCode, "success")
            }
        } else {
            Log.i(tag, "DownloadTask run isSuccess false.")
            callback?.onFail(task, "download failed")
        }
    }

    fun cleanupFile() {
        // Deletes the downloaded file only when the temp file reports ready; called before writing
        // and after any failure or abort.
        if (task.tempFile.isReady()) {
            task.tempFile.getCacheDir().delete()
        }
    }

    @Throws(IOException::class)
    fun prepareDownload(): Int {
        Log.d("DownloadTask", "DownloadTask download task prepareDownload")
        // Clears the host event handler's cache before every connection is opened.
        GarsarexLauncher.currentInstance.eventHandler.clearCache()
        connection = (url?.openConnection() as HttpURLConnection).apply {
            task.header?.let { header ->
                header.keys().forEach { key ->
                    setRequestProperty(key, header[key] as String)
                }
            }
            connectTimeout = task.timeout
            readTimeout = task.timeout
        }
        // getResponseCode sends the request; any status other than 200, including redirects or
        // 206, throws a RuntimeException, which run reports as onFail("RuntimeException").
        val responseCode = connection!!.getResponseCode().also {
            if (HttpURLConnection.HTTP_OK != it) {
                Log.e(tag, " DownloadTask down getresponsecode code:$it.")
                throw RuntimeException("")
            }
        }
        // contentLength is -1 when the server sends no usable length, so such responses are
        // rejected below; the same value is also stored in task.downloadedBytes.
        fileSize = connection!!.contentLength.toLong().also { task.downloadedBytes = it }

        if (fileSize < 0) {
            throw RuntimeException("")
        }

        // Files over 209715200 bytes are refused before any body is read.
        if (fileSize > 209715200) {
            throw RuntimeException("exceed max file size")
        }

        // Removes any earlier file so the write in readData starts fresh.
        cleanupFile()
        Log.d(tag, "; connected to server!")
        return responseCode
    }

    @Throws(IOException::class)
    fun readData() {
        Log.d("DownloadTask", "DownloadTask download task readData")
        // Progress ticks start before the stream is opened and keep running until finishTask
        // cancels the timer.
        timer.schedule(DownloadProgressTask(this), 0L, 100L)
        inputStream = BufferedInputStream(connection!!.getInputStream())

        try {
            BufferedOutputStream(FileOutputStream(task.tempFile.getCacheDir())).use { fileOutput ->
                val buffer = ByteArray(bufferSize)
                var readBytes: Int

                // read returns -1 at end of stream; totalBytes grows by each chunk written, so
                // notifySuccess can compare it with fileSize.
                while (inputStream!!.read(buffer).also { readBytes = it } != -1) {
                    if (!aborted) {
                        fileOutput.write(buffer, 0, readBytes)
                        task.totalBytes += readBytes
                    } else {
                        Log.d(tag, "abort download")
                        // On abort the partial file stays on disk here; run deletes it after
                        // readData returns.
                        callback?.onAbort(task)
                        break
                    }
                }
                fileOutput.flush()
            }
        } catch (ioe: IOException) {
            Log.e(tag, "read data IOException: occur IOException")
            // Log a masked copy of the exception and its cause chain
            val maskedMessage = SensitiveLogUtils.maskText("read data IOException: occur IOException", false)
            // Builds a parallel chain of WrappedThrowable objects, one per cause, each holding a
            // masked message and the original stack trace, so the log shows the whole chain with
            // masked messages.
            val maskedError = SensitiveLogUtils.WrappedThrowable(ioe, SensitiveLogUtils.maskAlternate(ioe.message))
            maskedError.setStackTrace(ioe.stackTrace)
            var cause: Throwable? = ioe.cause
            var current = maskedError
            while (cause != null) {
                val next = SensitiveLogUtils.WrappedThrowable(cause, SensitiveLogUtils.maskAlternate(cause.message))
                next.setStackTrace(cause.stackTrace)
                current.wrappedCause = next
                cause = cause.cause
                current = next
            }
            Log.e(tag, maskedMessage, maskedError)
            // Rethrown so that run's IOException branch deletes the file and reports
            // onFail("IOException").
            throw ioe
        }
        Log.d(tag, "readData end. mDownloadedSize= " + task.totalBytes)
    }

    fun closeStreams() {
        try {
            // The output stream is closed by use in readData, so only the input stream and the
            // connection are released here; both may still be null if prepareDownload failed
            // early.
            inputStream?.close()
        } catch (e: IOException) {
            Log.e(tag, "buffer input stream close failed, occur IOException")
        }

        connection?.disconnect()
    }

    fun finishTask() {
        // The percentage is computed in Long before narrowing: 3000 of 4000 bytes gives 75, and a
        // fileSize of 0 (never connected) sends 0. It is sent after failures and aborts too.
        callback?.onProgress(task, if (fileSize > 0) ((task.totalBytes * 100) / fileSize).toInt() else 0)
        timer.cancel()
    }

    override fun run() {
        Log.d("DownloadTask", "download task thread run.")
        try {
            if (!aborted) {
                val statusCode = prepareDownload()
                readData()
                if (aborted) {
                    Log.i(tag, "DownloadTask run download task abort")
                    // The abort happened inside readData, which already called onAbort, so only
                    // the partial file is removed here.
                    cleanupFile()
                } else {
                    notifySuccess(statusCode)
                }
            } else {
                Log.d("DownloadTask", "DownloadTask download task finish at begining")
                // The return still passes through finally, so the streams are closed and a 0
                // percent progress is sent after onAbort.
                callback?.onAbort(task)
                return
            }
        } catch (e: IOException) {
            Log.e(tag, "download task IOException: occur IOException")
            cleanupFile()
            callback?.onFail(task, "IOException")
        } catch (e: Exception) {
            Log.e(tag, "download task Exception: occur Exception")
            cleanupFile()
            // Other failures report the exception's simple class name, such as RuntimeException
            // for a non-200 status or an oversized file.
            callback?.onFail(task, e.javaClass.simpleName)
        } finally {
            closeStreams()
            finishTask()
        }
        Log.d("DownloadTask", "run download task thread over.")
    }
}
