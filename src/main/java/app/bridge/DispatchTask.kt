/*
 * Runs one of two deferred failure paths chosen by mode. Mode 0 hides the mini program loading
 * indicator and, if the activity is a MaBaseActivity, switches it to the host-unavailable view.
 * Any other mode fails the pending callback of an OpenState with a message. Target and data are
 * cast for their mode only when run executes.
 */
package app.bridge

import android.app.Activity
import app.json.OpenState
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

class DispatchTask(
    private val target: Any,
    private val data: Any,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            MSG_TYPE_CLOSE_PAGE -> {
                val manager = target as MiniProgramPage
                val activity = data as Activity
                manager.miniAppEngine.pageNavigator.hideLoading2()
                if (activity is MaBaseActivity) {
                    activity.changeToHostUnavailableView()
                }
            }

            else -> {
                invokeFailedCallback(target as OpenState, data as String)
            }
        }
    }

    companion object {
        private const val MSG_TYPE_CLOSE_PAGE = 0

        /**
         * Fails the pending callback with the given message and clears it.
         */
        private fun invokeFailedCallback(appState: OpenState, errMsg: String) {
            val callback = appState.callback
            // The callback must still be set here, so a second failure after it was cleared throws
            // NullPointerException.
            callback!!.fail(JSONObject().put("errMsg", errMsg))
            appState.callback = null
        }
    }
}
