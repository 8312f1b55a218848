/*
 * Shows the red dot on one tab of the tab bar belonging to the page on top of the container. The
 * top page is the last child of the container's frame layout. The call fails when there is no such
 * page, when it is not a TabPage, when index is not an Int, or when the tab bar has no red dot
 * view at that index. One JSONObject is reused for whichever reply is sent, and its errMsg is
 * built from localized strings.
 */
package api

import android.util.Log
import android.view.View
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.garsarex.engine.TabPage
import app.garsarex.core.MiniAppApiContext
import org.json.JSONObject

@RequiredPermissions("showTabBarRedDot")
object ShowTabBarRedDotApi : JsApiHandler {

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val container = context.container
        val mContext = container.hostActivity
        val failResult = JSONObject()
        val iFailed = mContext.getString(R.string.executeFailed)
        val currentPage =
            if (container.frameLayout.childCount <= 0) {
                null
            } else {
                // The last child is taken as the current page, and the cast throws
                // ClassCastException if that child is not a BasePage.
                container.frameLayout.getChildAt(container.frameLayout.childCount - 1) as BasePage

            }
        if (currentPage == null) {
            failResult.put("errMsg", "showTabBarRedDot:  $iFailed")
            callback.fail(failResult)
            Log.e("MaShowTabBarRedDot", "showTabBarRedDot:  $iFailed,  ${mContext.getString(R.string.nullCurrentPage)}")
            return
        }
        // A page without a tab bar fails with the generic message and, unlike the missing-page
        // case, is not logged.
        if (currentPage !is TabPage) {
            failResult.put("errMsg", "showTabBarRedDot: $iFailed")
            callback.fail(failResult)
            return
        }
        // The raw JSON value is kept, and only an Int passes the check below; a value parsed as
        // 1.0 (Double) or "1" (String) falls into the not-a-number branch.
        val index = if (params.has("index")) params["index"] else null
        if (index is Int) {
            // A null view means the tab bar has nothing at this index, and that is reported as
            // index out of range.
            val tabBarItem = currentPage.tabBar.getRedDotView(index)
            if (tabBarItem == null) {
                callback.fail(failResult.put("errMsg", "showTabBarRedDot: fail, parameter error: index is out of range"))
                return
            }
            tabBarItem.visibility = View.VISIBLE
            // The success reply reuses the same JSONObject, setting errMsg to the localized
            // success text.
            callback.success(
                failResult.put(
                    "errMsg", "showTabBarRedDot:  ${mContext.getString(R.string.executeSuccess)}"
                )
            )

        } else {
            callback.fail(
                failResult.put(
                    "errMsg",
                    "showTabBarRedDot:  $iFailed,  ${mContext.getString(R.string.indexNotNumber)}"
                )
            )
        }
    }

    override fun getPermissions(): Array<String> = JsBridgeUtils.getAnnotatedPermissions(this)

    override fun handleWithContainer(context: MiniAppApiContext, params: JSONObject, callback: JsCallback) {
        val apiContext = context
        JsBridgeUtils.invokeSafely(this, apiContext, params, callback)
    }

}
