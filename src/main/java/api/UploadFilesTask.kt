/*
 * Runnable that starts uploading files from directory through RequestUtil.uploadFile, passing the
 * app id, options, extra and retryCount. Results come back through an UploadFile.UploadCallback
 * built from the handler, context, params, start time, directory and callback. app is
 * force-unwrapped, so a null app throws NullPointerException when the task runs.
 */
package api

import android.os.Handler
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsCallback
import com.huawei.astp.macle.store.GarsarexAppLauncher
import com.huawei.astp.garsarex.model.UploadFileInfo
import com.huawei.astp.garsarex.util.RequestUtil
import org.json.JSONObject

class UploadFilesTask(
    private val directory: String,
    private val files: List<UploadFileInfo>,
    private val app: GarsarexAppLauncher?,
    private val options: JSONObject?,
    private val extra: JSONObject?,
    private val retryCount: Int,
    private val handler: Handler,
    private val context: ApiContext,
    private val params: JSONObject,
    private val startTime: Long,
    private val callback: JsCallback
) : Runnable {
    override fun run() {
        RequestUtil.uploadFile(directory, files, app!!.appId, options, extra, retryCount, UploadFile.UploadCallback(handler, context, params, startTime, directory, callback))
    }

}
