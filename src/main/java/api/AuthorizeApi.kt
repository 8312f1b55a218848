/*
 * Handles a JS authorize request by passing the requested scope to GarsarexSdk.invokeScope
 * together with the host activity. The SDK's result comes back through AuthorizeCallback, which
 * turns it into a fixed allow or deny errMsg on the JsCallback. The container entry hands this
 * handler to JsBridgeUtils.invokeSafely.
 */
package api

import android.text.TextUtils
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.GarsarexSdk
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.bridge.ResultCallback
import app.garsarex.core.MiniAppApiContext
import org.json.JSONObject
import api.auth.JsonFailHelper

@RequiredPermissions("authorize")
object AuthorizeApi : JsApiHandler {
    override fun getPermissions(): Array<String> = JsBridgeUtils.getAnnotatedPermissions(this)

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        // A missing "scope" key makes getString throw JSONException before the empty check, so
        // that check only catches an empty string value.
        val scope = params.getString("scope")
        if (TextUtils.isEmpty(scope)) {
            // The failure payload is built by JsonFailHelper under the errMsg key, and no SDK call
            // is made.
            JsonFailHelper.failWithJson("errMsg", "param invalid. return", callback)
            return
        }
        GarsarexSdk.invokeScope(context.container.hostActivity, AuthorizeCallback(callback), scope)
    }

    override fun handleWithContainer(context: MiniAppApiContext, params: JSONObject, callback: JsCallback) {
        val apiContext = context
        JsBridgeUtils.invokeSafely(this, apiContext, params, callback)
    }

    /**
     * Adapts the SDK's ResultCallback to the JsCallback that the JS side waits on.
     */
    class AuthorizeCallback(private val callback: JsCallback) : ResultCallback<Any?> {
        /**
         * The payload is not forwarded. The caller always receives this fixed message.
         */
        override fun onSuccess(payload: Any?) {
            // The cast still runs, so a payload that is neither null nor a JSONObject throws
            // ClassCastException before the reply is sent.
            val success = payload as JSONObject?
            val allow = JSONObject().put("errMsg", "permission authorize allow")
            callback.success(allow)
        }

        /**
         * As with success, the payload is dropped and a fixed deny message is sent.
         */
        override fun onFail(payload: Any?) {
            // The same cast rule applies here: a non-JSONObject payload throws before the deny
            // message goes out.
            val fail = payload as JSONObject?
            val deny = JSONObject().put("errMsg", "permission authorize deny")
            callback.fail(deny)
        }
    }
}
