/*
 * Sends HTTP requests through HttpURLConnection and reports each outcome to a callback as a JSON
 * string. For JSON calls, request() emits CDP events, has writeRequest set up and send the body,
 * and reads the reply with readResponseBody. It then sorts the result by status code and the
 * body's "type" field, retrying once with a refreshed access token; other failures go to
 * handleErrorMessage. Uploads go through setMultipartHeaders, the form fields, writeFormFiles and
 * a closing boundary, then handleUploadResponse. downloadFile and handleFailedResponse work on a
 * connection the caller has already opened.
 */
package com.huawei.astp.garsarex.util

import android.text.TextUtils
import android.util.Log
import android.webkit.MimeTypeMap
import app.disk.AppDiskStore
import app.file.BlockingStringLoader
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.AuthResultCallback
import app.garsarex.core.GarsarexLauncher
import app.util.CdpEvents
import app.util.LogConfig
import api.FontLoadCallback
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.garsarex.model.UploadFileInfo
import java.io.BufferedOutputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds no mutable state; each method works only on the connection it opens or is given, so calls
 * from different threads share nothing but TAG.
 */
object RequestUtil {
    private const val TAG = "[RequestUtil]"

    /**
     * errorStream can be null when the server sends no error body, so the elvis yields an empty
     * string; the body is decoded as UTF-8 and the stream is closed by use.
     */
    fun readResponseBody(connection: HttpURLConnection): String {
        // When reading response body,
        // if response code < 400, call getInputStream() to avoid exception;
        // otherwise, call getErrorStream()
        val inputStream = (if (connection.responseCode < 400)
            connection.inputStream
        else
            connection.errorStream)
        return inputStream?.bufferedReader()?.use { it.readText() } ?: ""
    }

    /**
     * Every attempt, including the single retry, starts at the top, so requestWillBeSent and
     * prepareLaunch run again with the same requestId; retry is true only on that second pass and
     * blocks any further retry.
     */
    fun request(
        url: String,
        jsonParam: String,
        method: String,
        headers: JSONObject?,
        timeout: Int = 60000,
        callback: AuthResultCallback,
        retry: Boolean = false,
        requestId: Int = -1,
        apiContext: ApiContext? = null
    ) {
        try {
            // Emitted before the URL is parsed, so even a malformed URL gets a matching
            // responseReceived/loadingFinished pair from the catch block.
            CdpEvents.emitRequestWillBeSent(apiContext, requestId, method, headers, url, jsonParam)
            // notify the event handler before the request is sent
            val onLoading = GarsarexLauncher.currentInstance.eventHandler
            onLoading.prepareLaunch()

            // A malformed url throws here and ends in onFail(-1, message).
            val requestUrl = URL(url)
            val connection = requestUrl.openConnection() as HttpURLConnection
            val urlMessage = "request url: $url"
            if (!TextUtils.isEmpty(urlMessage)) {
                Log.d(TAG, SensitiveLogUtils.maskText(urlMessage, false))
            }

            // Must run before connect(): method and headers cannot be set once connected, and for
            // POST/PUT getting the output stream already connects, leaving connect() with nothing
            // to do.
            writeRequest(connection, method, headers, jsonParam, timeout)
            connection.connect()
            // The first responseCode read blocks until the status line arrives; later reads reuse
            // that value.
            val codeMessage = "Response Code of Connection is: ${connection.responseCode}"
            if (!TextUtils.isEmpty(codeMessage)) {
                Log.d(TAG, SensitiveLogUtils.maskText(codeMessage, false))
            }

            // read response
            val response = readResponseBody(connection)
            SensitiveLogUtils.logDebug(TAG, "response: $response", LogConfig.isDebugMode().not())
            val responseMessage = if (connection.responseCode == 200) "OK" else connection.responseMessage
            val contentLength = connection.contentLength
            // cdp event 响应返回流程：设置返回头，loadingFinished
            CdpEvents.emitResponseReceived(apiContext, requestId, connection.responseCode, responseMessage!!, response)

            // Built for every reply but only delivered on the success path below.
            val result = JSONObject()
            val code = connection.responseCode
            result.apply {
                put("data", response)
                put("statusCode", code)
                put("errMsg", "MaRequest:ok")
            }
           // contentLength is -1 when the header is absent, so the body's character count is used
           // instead; e.g. body "{}" without the header reports 2.
           val encodedDataLength = if (contentLength == -1) response.length else contentLength
            CdpEvents.emitLoadingFinished(apiContext, requestId, encodedDataLength)

            // A 2xx/3xx reply counts as success unless its JSON "type" is "FAIL"; a non-JSON body
            // or a missing type gives "", so e.g. body "[1]" is reported through onSuccess.
            if (code in 200..399) {
                // check response is json and has type field
                var resType = "FAIL"
                val resJson = try {
                    JSONObject(response)
                } catch (e: JSONException) {
                    JSONObject()
                }
                resJson.optString("type", "").let {
                    resType = it
                    // Only a non-null headers object gets the new token, and it is changed in
                    // place, so the caller's object keeps it. On the retried call an AUTH_FAILED
                    // type skips this branch and reaches onSuccess below.
                    if (resType == "AUTH_FAILED" && !retry) {
                        headers?.put("access-token", BlockingStringLoader.load(true))
                        request(url, jsonParam, method, headers, timeout, callback, true, requestId, apiContext)
                        return
                    } else if (resType == "DEVICE_CONTROL") {
                        val error = resJson.optString("message")
                        callback.onFail(CallbackCodeEnum.TENANT_DEVICE_CONTROL.value, error)
                        return
                    }
                }
                // Here resType is "FAIL" only when the body's type was literally "FAIL"; that case
                // falls through to handleErrorMessage with the 2xx/3xx code.
                if (resType != "FAIL") {
                    // only success when type is not "FAIL"
                    callback.onSuccess(result.toString())
                    return
                }
            } else if (code == 401 && !retry) {
                // if code is 401, retry once with the accessToken refreshed
                headers?.put("access-token", BlockingStringLoader.load(false))
                request(url, jsonParam, method, headers, timeout, callback, true, requestId, apiContext)
                return
            } else if (code != 500) {
                if (TextUtils.isEmpty(response)) {
                    callback.onFail(code, "request failed. code = $code")
                    return
                } else {
                    callback.onFail(code, response)
                    return
                }
            }

            // handle errors
            handleErrorMessage(response, callback, code)
        } catch (e: Exception) {
            // A null exception message becomes the text "null"; the CDP events below always report
            // status 500, whatever the cause.
            val errMsg = e.message.toString()
            Log.e(TAG, "Request Exception: $errMsg")
            callback.onFail(-1, errMsg)

            // cdp response 失败流程： 返回错误信息 loadingFinished
            CdpEvents.emitResponseReceived(apiContext, requestId, 500, "Internal Server Error", "")
            CdpEvents.emitLoadingFinished(apiContext, requestId, 0)
        }
    }

    /**
     * Maps a few exact, case-sensitive server messages to CallbackCodeEnum codes; e.g.
     * {"message":"The QR code is expired."} gives onFail(QRCODE_EXPIRED.value, that text). Any
     * other message, or a body that is not JSON, gives onFail(code, "request failed. code = N").
     */
    fun handleErrorMessage(
        response: String,
        callback: AuthResultCallback,
        code: Int
    ) {
        val responseJson = try {
            JSONObject(response)
        } catch (e: JSONException) {
            JSONObject()
        }
        responseJson.optString("message")?.let {
            val errorCode = when (it) {
                "The bundle-id does not correspond to the third-party-id." -> CallbackCodeEnum.BUNDLE_ID_THIRD_PARTY_ID_NOT_CORRSPOND.value
                "The third-party ID is invalid." -> CallbackCodeEnum.THIRD_PARTY_ID_INVALID.value
                "The host app has been inactive." -> CallbackCodeEnum.HOST_APP_UNAVAILABLE.value
                "The third-party ID has no permission to operate the specified mini program." -> CallbackCodeEnum.THIRD_PARTY_ID_NO_PERMISSION.value
                "The QR code is expired." -> CallbackCodeEnum.QRCODE_EXPIRED.value
                else -> {
                    // This return leaves handleErrorMessage itself, so the mapped onFail below is
                    // not reached.
                    val errMsg = "request failed. code = $code"
                    callback.onFail(code, errMsg)
                    return
                }
            }
            callback.onFail(errorCode, it)
            return
        }
        val errMsg = "request failed. code = $code"
        callback.onFail(code, errMsg)
    }

    /**
     * 同一个请求method url header boundary一致，只有content不同
     */
    fun setMultipartHeaders(
        connection: HttpURLConnection,
        boundary: String,
        headers: JSONObject?,
        timeout: Int
    ) {
        // The boundary here must equal the one used in the part separators written by uploadFile
        // and writeFormFiles. Caller headers are added with addRequestProperty, so they are
        // appended to existing values rather than replacing them. A non-string header value throws
        // ClassCastException, which uploadFile reports as onFail(-1, ...).
        connection.setRequestProperty(
            "Content-Type", "multipart/form-data; boundary=$boundary"
        )
        headers?.let {
            val keys = headers.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = headers[key]
                connection.addRequestProperty(key, value as String)
            }
        }
        // The method is always POST, and doOutput must be true before the output stream can be
        // opened.
        connection.requestMethod = "POST"
        connection.connectTimeout = timeout
        connection.readTimeout = timeout
        connection.doInput = true
        connection.doOutput = true
    }

    /**
     * path is the app id used to find the disk store. Each part starts with CRLF, "--boundary",
     * CRLF, so the previous part ends without its own line break and uploadFile's closing boundary
     * finishes the last one.
     */
    fun writeFormFiles(
        boundary: String,
        path: String,
        files: List<UploadFileInfo>,
        dos: DataOutputStream
    ) {
        for (file in files) {
            // Inline content is sent as text/plain under the fixed field name "file", with
            // file.path as the filename, not file.key.
            if (!TextUtils.isEmpty(file.content)) {
                val sbFile = StringBuilder()
                val boundary_and_line_end = "\r\n--$boundary\r\n"
                sbFile.append(boundary_and_line_end)
                sbFile.append("Content-Disposition:form-data;name=\"file\";filename=\"${file.path}\"")
                sbFile.append("\r\nContent-Type:text/plain\r\n\r\n")
                sbFile.append(file.content)
                dos.write(sbFile.toString().toByteArray())
                continue
            }
            // path without its "mafile://" prefix
            val tempName = file.path.substring(9)
            // Rejection returns without throwing, so the remaining files are skipped while
            // uploadFile still closes and sends the body.
            if (!isRelativeInsideDir(tempName)) {
                Log.d(TAG, "the file path is invalid")
                return
            }

            val fileTempDir = if (tempName.startsWith("tmp_")) {
                AppDiskStore.getFileTempDir(path)
            } else {
                AppDiskStore.getFileStoreDir(path)
            }
            val cacheFile = fileTempDir.getCacheByName(tempName).cacheDir
            // A name without a dot gives "", and an unknown extension makes
            // getMimeTypeFromExtension return null, which the template writes as
            // "Content-Type:null".
            val extension = cacheFile.name.substringAfterLast(".", "")
            if (cacheFile.exists()) {
                var contentType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
                val sbFile = StringBuilder()
                val boundary_and_line_end = "\r\n--$boundary\r\n"
                sbFile.append(boundary_and_line_end)
                sbFile.append(
                    "Content-Disposition:form-data;" +
                            "name=\"${file.key}\";" +
                            "filename=\"$tempName\""
                )
                sbFile.append(
                    "\r\n" +
                            "Content-Type:${contentType}" +
                            "\r\n\r\n"
                )
                dos.write(sbFile.toString().toByteArray())
                val bufferLength = 1024
                val buffer = ByteArray(bufferLength)
                var length = 0
                cacheFile.inputStream().use { inputStream ->
                    while (inputStream.read(buffer, 0, bufferLength).also { length = it } > 0) {
                        dos.write(buffer, 0, length)
                    }
                }

            } else {
                Log.d(TAG, "the file is not exist")
                // Propagates to uploadFile, which reports onFail(-1, "the file is not exist").
                throw FileNotFoundException("the file is not exist")
            }
        }
    }

    /**
     * Rejects empty names, absolute paths and any ".." segment split on either slash; "a/../b" is
     * false, "sub/x.png" is true.
     */
    private fun isRelativeInsideDir(name: String): Boolean =
        name.isNotEmpty() && !File(name).isAbsolute && name.split('/', '\\').none { it == ".." }

    /**
     * Writes the form fields, then the files, then the closing boundary. The reply always goes to
     * onSuccess with its status code inside the JSON, even for 4xx/5xx.
     */
    fun uploadFile(
        url: String,
        files: List<UploadFileInfo>,
        appId: String,
        headers: JSONObject?,
        formData: JSONObject?,
        timeout: Int,
        callback: AuthResultCallback
    ) {
        // notify the event handler before the request is sent
        GarsarexLauncher.currentInstance.eventHandler.prepareLaunch()
        // The boundary comes from the current time in milliseconds and is not checked against the
        // part contents.
        val boundary = "Boundary-${System.currentTimeMillis()}"
        try {
            val requestUrl = URL(url)
            val connection = requestUrl.openConnection() as HttpURLConnection
            val lineEnd = "\r\n"
            setMultipartHeaders(connection, boundary, headers, timeout)

            // use closes the stream, finishing the body before handleUploadResponse reads the
            // status code.
            DataOutputStream(connection.outputStream).use { dos ->
                //Form
                val sbForm = StringBuilder()
                formData?.keys()?.let {
                    while (it.hasNext()) {
                        val key = it.next()
                        // 用户字段
                        sbForm.append("$lineEnd--$boundary$lineEnd")
                        // The raw string yields Content-Disposition: form-data; name="key", with
                        // the quote closing the key.
                        sbForm.append("""Content-Disposition: form-data; name="$key"""")
                        sbForm.append("\r\n\r\n")
                        val value = formData[key]
                        sbForm.append(value.toString())
                    }
                }
                dos.write(sbForm.toString().toByteArray())
                //file
                writeFormFiles(boundary, appId, files, dos)
                //finish
                dos.write("$lineEnd--$boundary--$lineEnd".toByteArray())
            }

            handleUploadResponse(connection, callback)
        } catch (e: Exception) {
            val errMsg = e.message.toString()
            val detailInfo = "Request Exception: $errMsg"
            // TAG has 13 characters, so padEnd(21) appends 8 spaces to align the log column.
            SensitiveLogUtils.logError(
                "Garsarex_$TAG",
                "|${TAG.padEnd(21)}|$detailInfo|",
                LogConfig.isDebugMode().not()
            )
            callback.onFail(-1, errMsg)
        }
    }

    /**
     * Content-Type is set before the caller headers, so a caller "Content-Type" replaces it, since
     * setRequestProperty overwrites. The body is written only for POST and PUT; for other methods
     * requestData is logged but not sent.
     */
    fun writeRequest(
        connection: HttpURLConnection,
        method: String,
        headers: JSONObject?,
        requestData: String,
        timeout: Int
    ) {
        connection.requestMethod = method
        connection.connectTimeout = timeout
        connection.readTimeout = timeout
        connection.doInput = true
        connection.setRequestProperty("Content-Type", "application/json")
        headers?.let {
            val keys = headers.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val value = headers[key]
                connection.setRequestProperty(key, value as String)
            }
        }
        if (method == "POST" || method == "PUT") {
            connection.doOutput = true
            OutputStreamWriter(connection.outputStream, "UTF-8").use {
                it.append(requestData)
                it.flush()
            }
        }
        SensitiveLogUtils.logDebug(TAG, "header: $headers", LogConfig.isDebugMode().not())
        SensitiveLogUtils.logDebug(TAG, "request: $requestData", LogConfig.isDebugMode().not())
    }

    fun downloadFile(connection: HttpURLConnection, apiContext: ApiContext, path: String, callback: FontLoadCallback) {
        val contentLengthLong = connection.contentLength.toLong() // receiving file to check size is more than max size or not
        // 209715200 bytes = 200 MB
        if (contentLengthLong > 0 && contentLengthLong < 209715200) {
            connection.inputStream.use { inputStream ->
                BufferedOutputStream(FileOutputStream(path)).use { fos ->
                    inputStream.copyTo(fos, DEFAULT_BUFFER_SIZE)
                }
            }
            val result = JSONObject()
            result.apply {
                val filePath = File(path).name
                put("tempFilePath", "mafile://tmp_${filePath}")
                put("statusCode", connection.responseCode)
                put("errMsg", "MaDownload:ok")
            }
            callback.onSuccess(result.toString())
        } else {
            throw RuntimeException(apiContext.container.hostActivity.getString(R.string.bigThan200M))
        }
    }

    /**
     * Reports onSuccess for every status code; readResponseBody picks the error stream for codes
     * of 400 and up.
     */
    fun handleUploadResponse(connection: HttpURLConnection, callback: AuthResultCallback) {
        val responseCode = connection.responseCode
        val uploadResult = JSONObject()
        uploadResult.put("statusCode", responseCode)

        val responseText = readResponseBody(connection)
        uploadResult.put("data", responseText)
        uploadResult.put("errMsg", "MaUploadFile:ok")
        Log.d(TAG, "responseCode: $responseCode, responseText: $responseText")
        callback.onSuccess(uploadResult.toString())
    }

    /**
     * The callback gets the status code as its first argument and a JSON string whose errMsg
     * embeds the whole response body.
     */
    fun handleFailedResponse(connection: HttpURLConnection, callback: FontLoadCallback) {
        val responseText = readResponseBody(connection)
        val errorMsg = "Connection Failed, Response Code is ${connection.responseCode}, Response is $responseText"
        Log.d(TAG, errorMsg)
        val result = JSONObject()
        result.apply {
            put("statusCode", connection.responseCode)
            put("errMsg", errorMsg)
        }
        callback.onFail(connection.responseCode, result.toString())
    }
}
