/*
 * Uploads a local log file to a URL taken from a temporary-upload-url response. The type string
 * picks how: a direct request carrying Content-Type and Host headers, or a multipart form upload
 * with signed fields. Both paths share one callback, and only a successful upload runs
 * `completion`; failures and unknown types are just logged.
 */
package app.logupload

import android.text.TextUtils
import android.util.Log
import app.garsarex.bridge.AuthResultCallback
import com.huawei.astp.garsarex.model.UploadFileInfo
import com.huawei.astp.garsarex.model.log.TempUploadUrlResponseDataFormData
import com.huawei.astp.garsarex.model.log.TempUploadUrlResponseDataHeader
import com.huawei.astp.garsarex.util.RequestUtil
import org.json.JSONObject

object LogUploader {

    @JvmStatic
    fun upload(
        filePath: String,
        url: String,
        type: String,
        method: String,
        header: TempUploadUrlResponseDataHeader,
        data: TempUploadUrlResponseDataFormData,
        completion: () -> Unit
    ) {
        // An empty path returns before any request is built, so neither the callback nor
        // `completion` ever runs for it.
        if (TextUtils.isEmpty(filePath)) {
            Log.e("LogReportRequest", "upload data is empty, no need to upload")
            return
        }
        val headerJson = JSONObject().put("Content-Type", header.contentType)

        // Used by both branches. `onFail` only logs, so the caller's `completion` runs solely when
        // the upload succeeds.
        val callback = object : AuthResultCallback {
            override fun onFail(code: Int, errorMsg: String) {
                Log.e("LogReportRequest", "upload fail.")
            }

            override fun onSuccess(response: String) {
                Log.d("LogReportRequest", "upload success. res:$response")
                completion()
            }
        }

        // The match is exact and case-sensitive; for example "obs" falls through to the
        // unsupported-type branch.
        if (type == "OBS") {
            headerJson.put("Host", header.host)
            // The file at `filePath` goes as the request body with the given method, Content-Type
            // and Host headers, and the timeout value 60000.
            RequestUtil.request(url, filePath, method, headerJson, 60000, callback)
        } else if (type == "MINIO") {
            // The form fields come entirely from `data`. `data.key` is both the form "key" and the
            // file name in `UploadFileInfo`, and Content-Type is sent in the headers and again in
            // the form.
            val formDataJson = JSONObject().put("x-amz-date", data.amzDate)
                .put("x-amz-signature", data.amzSignature).put("x-amz-algorithm", data.amzAlgorithm)
                .put("key", data.key).put("x-amz-credential", data.amzCredential)
                .put("policy", data.policy).put("Content-Type", data.contentType)
            RequestUtil.uploadFile(
                url,
                listOf(UploadFileInfo("file", data.key, filePath)),
                "", headerJson, formDataJson, 60000, callback
            )
        } else {
            // No request is made here, so `completion` is never called.
            Log.e("LogReportRequest", "not supported upload type: $type")
        }
    }

}
