/*
 * Handles setBackgroundTextStyle by taking the last child of the container's frameLayout as the
 * current page. It sets that page's accent color from textStyle: "dark" gives #000000 and "light"
 * gives #ffffff. A missing page or any other style fails with localized messages.
 */
package api

import android.util.Log
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.MiniAppApiContext
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import org.json.JSONObject

@RequiredPermissions("setBackgroundTextStyle")
object SetBackgroundTextStyleApi : JsApiHandler {
    override fun handleWithContainer(
        container: MiniAppApiContext,
        param: JSONObject,
        callback: JsCallback
    ) = JsBridgeUtils.invokeSafely(this, container, param, callback)

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val container = context.getContainer()
        val activity = container.hostActivity
        val resultJson = JSONObject()
        // The last child is the one drawn on top. It must be a BasePage, since any other view type
        // makes the cast throw ClassCastException. An empty layout yields null, and the call
        // fails.
        val basePage = if (container.frameLayout.childCount > 0)
            container.frameLayout.getChildAt(container.frameLayout.childCount-1) as BasePage?
        else null
        if (basePage == null) {
            resultJson.put("errMsg", "setBackgroundTextStyle: ".plus(activity.getString(R.string.executeFailed)))
            callback.fail(resultJson)
            Log.e("MaSetBackgroundTextStyle","setBackgroundTextStyle: ".plus(activity.getString(R.string.executeFailed))+", "+activity.getString(R.string.nullCurrentPage))
            return
        }
        val textStyle = if(params.has("textStyle")) params.getString("textStyle") else null
        // Matching is case-sensitive, so "Dark" or a missing textStyle falls through to the
        // textStyleError failure.
        if (textStyle != null&&(textStyle=="dark"||textStyle== "light")) {
            basePage.setAccentColor(if(textStyle=="dark") "#000000" else if(textStyle== "light") "#ffffff" else "#000000")
            resultJson.put("errMsg", "setBackgroundTextStyle: ".plus(activity.getString(R.string.executeSuccess)))
            callback.success(resultJson)
        }else {
            resultJson.put("errMsg", "setBackgroundTextStyle: ".plus(activity.getString(R.string.executeFailed))+", "+activity.getString(R.string.textStyleError))
            callback.fail(resultJson)
        }
    }

    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }
}
