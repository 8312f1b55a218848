/*
 * Reports the host's menu button rectangle to the mini app as width, height and its four edges, or
 * fails with no arguments when the host activity is not a MaBaseActivity.
 */
package api

import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.bridge.JsCallback
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

@RequiredPermissions("getMenuButtonBoundingClientRect")
object MenuButtonRectApi : JsApiHandler {
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val activity = context.getContainer().getHostActivity()
        if (activity is MaBaseActivity) {
            val rect = activity.getMenuButtonRect()
            val json = JSONObject().apply {
                // Width and height come from the Rect's own methods, right minus left and bottom
                // minus top. For example, left 300 and right 380 give a width of 80.
                put("width", rect.width())
                put("height", rect.height())
                put("top", rect.top)
                put("right", rect.right)
                put("bottom", rect.bottom)
                put("left", rect.left)
            }
            callback.success(json)
        } else {
            callback.fail()
        }
    }
}
