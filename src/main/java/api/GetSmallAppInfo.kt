/*
 * Answers a JS call with the current mini app's id, name and URL-decoded logo. It finds the
 * launcher in AppRegistry, keyed by the host activity's class name. The permission list comes from
 * the @RequiredPermissions annotation, and container calls go through JsBridgeUtils.invokeSafely.
 */
package api

import api.auth.JsonFailHelper
import app.file.AppRegistry
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.MiniAppApiContext
import com.huawei.astp.macle.store.GarsarexAppLauncher
import org.json.JSONObject
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

/**
 * Returns the id, name and decoded icon url of the current mini app.
 */
@RequiredPermissions("getsmallappinfo")
object GetSmallAppInfo : JsApiHandler {
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val hostActivity = context.container.hostActivity
        // The lookup is keyed by class name, so every instance of the same activity class shares
        // one registry entry.
        val appLauncher: GarsarexAppLauncher? = AppRegistry.apps[hostActivity::class.java.name]
        if (appLauncher == null) {
            JsonFailHelper.failWithJson("reason", "app not exist, return", callback)
            return
        }

        val successBean = JSONObject()
        successBean.put("appId", appLauncher.appId).put("name", appLauncher.appName)
        try {
            // "a%20b.png" decodes to "a b.png" and "+" becomes a space. A malformed escape such as
            // "%zz" throws, and the catch below turns it into a fail.
            successBean.put("appIcon", URLDecoder.decode(appLauncher.appInfo.logo, StandardCharsets.UTF_8.name()))
            // Success is sent only after decoding works, so the caller gets either the full result
            // or a fail, never part of one.
            callback.success(successBean)
        } catch (e: Exception) {
            JsonFailHelper.failWithJson("errMsg", "decode logo url failed.", callback)
        }
    }

    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }

    override fun handleWithContainer(context: MiniAppApiContext, params: JSONObject?, callback: JsCallback) {
        JsBridgeUtils.invokeSafely(this, context, params, callback)
    }
}
