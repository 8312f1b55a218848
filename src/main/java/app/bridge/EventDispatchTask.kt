package app.bridge

import android.widget.ImageView
import android.widget.TextView
import com.huawei.astp.macle.ui.MenuDialogManager

/**
 * kind 0 sends a logic-layer event to removeCookie, and any other kind updates the rating UI. The
 * target, event and params types must match the kind.
 */
class EventDispatchTask(val target: Any, val event: Any, val kind: Int, val params: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as LogicLayerEngine).removeCookie(event as String, params as String)
            else -> {
                // The rating query's view update (MenuDialogManager.initRatingScore), run on the UI
                // thread: the logo again, and the score when ratings are shown.
                val manager = target as MenuDialogManager
                manager.loadLogo(event as ImageView)
                if (manager.settings.showRating) {
                    (params as TextView).text = manager.miniAppInfo?.rating.toString()
                }
            }
        }
    }
}
