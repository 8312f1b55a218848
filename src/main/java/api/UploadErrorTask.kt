/*
 * Runnable that reports an upload failure: it logs errorMsg, then fails the JS callback with
 * errMsg set to MaUploadFile:fail followed by errorMsg. Only after that does it record the request
 * with its code and start time through UploadFile.logUploadRequest.
 */
package api

import android.util.Log
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsCallback
import org.json.JSONObject

class UploadErrorTask(
    private val code: Int,
    private val startTime: Long,
    private val callback: JsCallback,
    private val context: ApiContext,
    private val errorMsg: String,
    private val filePath: String,
    private val params: JSONObject
) : Runnable {
    override fun run() {
        Log.e("[API:uploadFile]", "fail: errorMsg = $errorMsg")
        val failResult = JSONObject()
        failResult.put("errMsg", "MaUploadFile:fail," + errorMsg)
        callback.fail(failResult)
        UploadFile.logUploadRequest(context, params, startTime, filePath, code, errorMsg)
    }
}
