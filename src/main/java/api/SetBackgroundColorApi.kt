/*
 * Changes the pull-down area colour of the page on top of the container. handleWithContainer
 * passes the call to JsBridgeUtils.invokeSafely. handle finds the topmost page, checks the colour
 * string and hands it to BasePage.setPrimaryColor. Both failure paths answer with the same
 * executeFailed message.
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

/**
 * Sets the background colour of the current page's pull-down area (the counterpart of
 * [SetBackgroundTextStyleApi], which sets its foreground).
 */
@RequiredPermissions("setBackgroundColor")
object SetBackgroundColorApi : JsApiHandler {
    override fun handleWithContainer(
        container: MiniAppApiContext,
        param: JSONObject,
        callback: JsCallback
    ) = JsBridgeUtils.invokeSafely(this, container, param, callback)

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val container = context.getContainer()
        val activity = container.hostActivity
        val resultJson = JSONObject()
        // The last child of the frame layout is the page on top, and an empty layout gives no
        // page.
        val basePage = if (container.frameLayout.childCount > 0)
            container.frameLayout.getChildAt(container.frameLayout.childCount - 1) as BasePage?
        else null
        if (basePage == null) {
            resultJson.put("errMsg", "setBackgroundColor: ".plus(activity.getString(R.string.executeFailed)))
            callback.fail(resultJson)
            Log.e("MaSetBackgroundColor", "setBackgroundColor: ".plus(activity.getString(R.string.executeFailed)) + ", " + activity.getString(R.string.nullCurrentPage))
            return
        }
        // optString returns an empty string when the key is absent, so a missing colour fails the
        // same way as an empty one, and unlike a missing page it writes no log line.
        val backgroundColor = params.optString("backgroundColor")
        if (backgroundColor.isEmpty()) {
            resultJson.put("errMsg", "setBackgroundColor: ".plus(activity.getString(R.string.executeFailed)))
            callback.fail(resultJson)
            return
        }
        // The string goes to the page as given; its format is not checked here.
        basePage.setPrimaryColor(backgroundColor)
        resultJson.put("errMsg", "setBackgroundColor: ".plus(activity.getString(R.string.executeSuccess)))
        callback.success(resultJson)
    }

    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }
}
