package util

import app.garsarex.bridge.ClientStore
import app.report.EventReporter

/**
 * Reports a failed step of opening a mini app (for example placing its framework) as an SDK
 * event of that app; a step that succeeded is not reported.
 */
object ErrorReporter {
    @JvmStatic
    fun report(app: ClientStore, code: Int, message: String?, success: Boolean) {
        if (success) {
            return
        }
        EventReporter.reportSdkEvent(app.appId, app.appVersion, null, code, message)
    }
}
