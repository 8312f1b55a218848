/*
 * Serves as a dialog button listener. Any click reports navigateToMiniProgram as failed with a
 * user-cancelled message, whichever button delivered it.
 */
package api

import android.content.DialogInterface
import app.garsarex.bridge.JsCallback
import org.json.JSONObject

/**
 * 导航取消监听器，实现DialogInterface.OnClickListener接口，用于处理用户在导航确认时的点击事件。
 *
 * @param callback JavaScript回调对象，用于在导航取消时通知JavaScript代码。
 */
class NavigateCancelListener(private val callback: JsCallback) : DialogInterface.OnClickListener {
    /**
     * 当用户点击对话框中的按钮时调用此方法。
     *
     * @param dialog 对话框接口
     * @param which 被点击的按钮类型
     */
    override fun onClick(dialog: DialogInterface?, which: Int) {
        callback.fail(JSONObject().put("errMsg", "navigateToMiniProgram fail, because the user cancels."))
    }
}
