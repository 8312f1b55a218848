/*
 * Download progress event that maps its task id, progress and byte counts to payload keys;
 * dispatch stores the payload as an engine cookie through the shared helper.
 */
package app.event

import android.app.Activity
import app.bridge.MiniAppEngine
import app.event.BridgeEvent.BridgeEventHelper
import org.json.JSONObject

@EventName("ON_DOWNLOAD_PROGRESS_UPDATE")
class DownloadProgressEvent(
    val taskId: String,
    val progress: Int,
    val bytesWritten: Long,
    val bytesExpected: Long
) : BridgeEvent {

    override fun name() = BridgeEventHelper.getEventName(this)

    override fun dispatch(activity: Activity, engine: MiniAppEngine) {
        BridgeEventHelper.dispatchToEngine(this, activity, engine)
    }

    override fun buildPayload(activity: Activity): JSONObject {
        return JSONObject().apply {
            put("taskId", taskId)
            // Progress is passed through unchecked; the byte fields are renamed to
            // totalBytesWritten and totalBytesExpectedToWrite.
            put("progress", progress)
            put("totalBytesWritten", bytesWritten)
            put("totalBytesExpectedToWrite", bytesExpected)
        }
    }

    override fun notifyPage(activity: Activity, engine: MiniAppEngine) {
        BridgeEventHelper.notifyCurrentPage(this, activity, engine)
    }
}
