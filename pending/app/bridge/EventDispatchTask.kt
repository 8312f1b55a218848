package app.bridge

import android.widget.ImageView
import android.widget.TextView
import com.huawei.astp.macle.ui.MenuDialogManager
import com.huawei.astp.garsarex.ui.RatingScoreCallback

/**
 * kind 0 sends a logic-layer event to removeCookie, and any other kind updates the rating UI. The
 * target, event and params types must match the kind.
 */
class EventDispatchTask(val target: Any, val event: Any, val kind: Int, val params: Any) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as LogicLayerEngine).removeCookie(event as String, params as String)
            else -> RatingScoreCallback.onSuccessUiUpdate(target as MenuDialogManager, event as ImageView, params as TextView)
        }
    }
}
