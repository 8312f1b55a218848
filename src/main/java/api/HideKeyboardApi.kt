/*
 * Handles hideKeyboard by asking InputMethodManager to hide the soft input for the focused view's
 * window, then clearing that view's focus.
 */
package api

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.MiniAppApiContext
import org.json.JSONObject

@RequiredPermissions("hideKeyboard")
object HideKeyboardApi : JsApiHandler{
    override fun handleWithContainer(container: MiniAppApiContext, param: JSONObject, callback: JsCallback) =
        JsBridgeUtils.invokeSafely(this, container, param, callback)

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        try {
            val activity = context.getContainer().hostActivity
            val inputMethodManager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // With no focused view nothing is hidden, yet the call still succeeds with an empty
            // result object.
            var view = activity.currentFocus
            if (view != null) {
                inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
                view.clearFocus()
            }
            val resultJson = JSONObject()
            callback.success(resultJson)
        } catch (e: IllegalStateException) {
            callback.fail(JSONObject().put("errMsg", "hide keyboard fail. IllegalStateException occurred."))
        } catch (e: Exception) {
            callback.fail(JSONObject().put("errMsg", "hide keyboard fail. exception occurred."))
        }
    }

    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }
}
