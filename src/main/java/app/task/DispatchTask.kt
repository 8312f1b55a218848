// TEMPORARY skeleton: the real class waits in pending/
package app.task

import app.bridge.MiniAppEngine
import app.bridge.UiActionTask
import app.observer2.NetworkBoundResource
import com.blankj.utilcode.util.ThreadUtils
import org.json.JSONObject
import result.Result2


class DispatchTask(
    val first: Any?,
    val second: Any?,
    val type: Int
) : Runnable {
    override fun run() {
        when (type) {
            // Type 3 (a mini app's start) waits with the real class in pending/: it needs the
            // lambda group com.google.firebase.installations.d_2 and app.util.ContentLayoutHelper.
            3 -> {
            }

            4 -> {
                val engine = first as MiniAppEngine
                val json = second as JSONObject
                // The error is dispatched to whichever page is current when this task runs.
                val pageId: String = engine.pageNavigator.getTopWebViewId()
                val jsonStr: String = json.toString()
                engine.engineLoader.invokeWithResult("ON_SOCKET_ERROR", pageId, jsonStr)
            }

            else -> {
                val networkBoundResource = first as NetworkBoundResource<Any, Any>
                val apiResponse = second as Result2<Any>

                networkBoundResource.run {
                    // Any result other than Result2.Success throws here. The data is saved before
                    // the UI task is posted.
                    networkBoundResource.saveCallResult((apiResponse as Result2.Success<Any>).value)
                    ThreadUtils.runOnUiThread(UiActionTask(networkBoundResource, 3))
                }
            }
        }
    }
}
