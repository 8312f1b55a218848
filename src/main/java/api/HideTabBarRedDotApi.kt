/*
 * Hides the red dot on one tab of the tab bar shown by the current page. The last child of the
 * container's frame layout is taken as that page, and it must be a TabPage. The integer "index"
 * from the params picks the tab, whose red dot view is then set to GONE. Each failed check reports
 * through callback.fail and returns early.
 */
package api

import android.util.Log
import android.view.View
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.garsarex.engine.TabPage
import org.json.JSONObject

@RequiredPermissions("hideTabBarRedDot")
object HideTabBarRedDotApi : JsApiHandler {
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val container = context.container
        val act = container.hostActivity
        val result = JSONObject()

        // With no children there is no page; otherwise the last child is cast to BasePage and used
        // as the current page.
        val page = if (container.frameLayout.childCount <= 0) {
            null
        } else {
            container.frameLayout.getChildAt(container.frameLayout.childCount - 1) as BasePage
        }

        if (page == null) {
            callback.fail(result.put("errMsg", "hideTabBarRedDot: ${act.getString(R.string.executeFailed)}"))
            Log.e("MaHideTabBarRedDot", "hideTabBarRedDot: " + act.getString(R.string.executeFailed)
                    + ", " + act.getString(R.string.nullCurrentPage))
            return
        }

        // Only a TabPage carries a tabBar, so any other page fails here, and unlike the null case
        // nothing is logged.
        if (page !is TabPage) {
            callback.fail(result.put("errMsg", "hideTabBarRedDot: ${act.getString(R.string.executeFailed)}"))
            return
        }

        // JSONObject.get keeps the parsed type, so "index": 1 arrives as Int, while "1" (a String)
        // or 1.5 (a Double) fails the check below; a missing key gives null and fails too.
        val index = if (params.has("index")) { params.get("index") } else { null }

        if (index !is Int) {
            callback.fail(result.put("errMsg", "hideTabBarRedDot: ${act.getString(R.string.executeFailed)}, "
                    + act.getString(R.string.indexNotNumber)))
            return
        }

        // The red dot of the tab at index; null for an index outside the tab bar's range.
        val tabItemView = page.tabBar.getRedDotView(index)

        if (tabItemView == null) {
            callback.fail(result.put("errMsg", "hideTabBarRedDot: fail, parameter error: index is out of range"))
            return
        }

        // GONE removes the dot from layout as well as hiding it.
        tabItemView.visibility = View.GONE
        callback.success(result.put("errMsg", "hideTabBarRedDot: ${act.getString(R.string.executeSuccess)}"))
    }
}
