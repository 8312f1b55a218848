/*
 * Runs one of four deferred actions on a single object, chosen by the integer instance: 0 calls
 * onAutoCloseCallback on an InvalidationTracker, 1 fails a JsCallback, 2 passes a MaBaseActivity
 * to runChangeToDeprecatedView, and any other value passes a RatingActivity to
 * RatingReportCallback.notifySuccess.
 */
package androidx.room

import app.garsarex.bridge.JsCallback
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.astp.garsarex.ui.RatingActivity
import com.huawei.astp.garsarex.ui.RatingReportCallback

internal class CallbackDispatcher(private val type: Any, private val instance: Int) :
    Runnable {
    override fun run() {
        // Class.cast throws ClassCastException when type is not of the branch's class, so each
        // code must come with the matching object; for example, instance 1 with a RatingActivity
        // throws instead of running.
        when (instance) {
            0 -> {
                InvalidationTracker::class.java.cast(type)?.onAutoCloseCallback()
                return
            }

            1 -> {
                JsCallback::class.java.cast(type)?.fail()
                return
            }

            2 -> {
                MaBaseActivity::class.java.cast(type)?.let {
                    MaBaseActivity.runChangeToDeprecatedView(it)
                }
                return
            }

            else -> {
                RatingActivity::class.java.cast(type)?.let {
                    RatingReportCallback.notifySuccess(it)
                }
                return
            }
        }
    }
}
