/*
 * Receives the result of the request for a temporary upload URL, then starts the actual file
 * upload. On success the response JSON's "data" field is parsed with Gson into a
 * `TempUploadUrlResponse`. Its nested `data` supplies the URL, type, method, headers and form data
 * that `LogUploader.upload` needs, together with the `filePath` and `completion` this object was
 * built with. Failures and parse errors are only logged, so `completion` does not run.
 */
package app.logupload

import android.util.Log
import app.env.AppEnvironment
import app.garsarex.bridge.AuthResultCallback
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.huawei.astp.garsarex.model.log.TempUploadUrlResponse
import com.huawei.astp.garsarex.util.SensitiveLogUtils
import org.json.JSONException
import org.json.JSONObject

class TempUploadUrlRequest(private val filePath: String, private val completion: () -> Unit) :
    AuthResultCallback {
    override fun onFail(code: Int, errorMsg: String) {
        Log.e("LogReportRequest", "get temp upload url failed")
    }

    override fun onSuccess(response: String) {
        // The full response is logged only when the build is not a release; the tag is padded to
        // 21 characters inside the pipe-delimited message.
        SensitiveLogUtils.logDebug(
            "Garsarex_MSG", "|${"LogReportRequest".padEnd(21)}|get temp upload url success: ${response}|",
            !AppEnvironment.isRelease()
        )
        try {
            val jsonObject = JSONObject(response)
            // If "data" is a nested object, `optString` returns its JSON text, which Gson then
            // parses. A missing key yields "", for which `fromJson` returns null, and the elvis
            // below turns that into a `JsonSyntaxException`.
            val data = jsonObject.optString("data", "")
            val tempUploadUrlResponse = Gson().fromJson(data, TempUploadUrlResponse::class.java)
                ?: throw JsonSyntaxException("empty TempUploadUrlResponse")
            // The parsed object itself has a `data` member, and all five upload parameters are
            // read from it.
            val uploadUrl = tempUploadUrlResponse.data.url
            val uploadType = tempUploadUrlResponse.data.type
            val uploadMethod = tempUploadUrlResponse.data.method
            val headers = tempUploadUrlResponse.data.headers
            val formData = tempUploadUrlResponse.data.formData

            LogUploader.upload(filePath, uploadUrl, uploadType, uploadMethod, headers, formData, completion)
        } catch (e: JsonSyntaxException) {
            Log.e("LogReportRequest", "parse TempUploadUrlResponse failed")
        } catch (e: JSONException) {
            Log.e("LogReportRequest", "parse TempUploadUrlResponse failed")
        }
    }
}
