/*
 * Shows a native action sheet with one to six items and reports either the tapped position or a
 * cancel. handle stores the context and callback in object-level fields before it validates
 * anything. MaActionSheet then calls onItemSelected or onCancel through the menu listener, and
 * those methods read the stored fields. Because this is a singleton, a second call made before the
 * first sheet closes replaces the pending callback. A reply for the first sheet then goes to the
 * second caller.
 */
package api

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.TextView
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.MiniAppApiContext
import com.huawei.astp.garsarex.R
import com.huawei.astp.garsarex.ui.MaActionSheet
import org.json.JSONArray
import org.json.JSONObject

@RequiredPermissions("showActionSheet")
object ShowActionSheet : JsApiHandler, MaActionSheet.MenuListener {

    /**
     * These are lateinit and are assigned at the top of handle, so the listener methods always
     * find them set once any sheet has been shown.
     */
    lateinit var pendingContext: ApiContext
    lateinit var pendingCallback: JsCallback

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        pendingContext = context
        pendingCallback = callback
        val ctx: Context = context.container.hostActivity
        val itemList: JSONArray? = params.optJSONArray("itemList")
        // If itemColor is missing, it defaults to black. An invalid value is also replaced with
        // black further down.
        val itemColor = params.optString("itemColor", "#000000")
        val alertText: String? = if (params.has("alertText")) params.getString("alertText") else null
        // A missing itemList, a non-array itemList and an empty array all take this branch.
        if (itemList == null || itemList.length() == 0) {
            val errorMsg = ctx.getString(R.string.itemListEmpty)
            callback.fail(JSONObject().put("errMsg", "showActionSheet: ${ctx.getString(R.string.executeFailed)}, $errorMsg"))
        } else if (itemList.length() > 6) {
            val errorMsg = ctx.getString(R.string.itemListOutOfRange)
            callback.fail(JSONObject().put("errMsg", "showActionSheet: ${ctx.getString(R.string.executeFailed)}, $errorMsg"))
        } else {
            // matches() needs the whole string to match. So "#FFF" and "#1a2b3c" pass, while
            // "#1a2b3c80" or "red" fall back to "#000000".
            val regex = Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})")
            val isValid = regex.matches(itemColor)
            Log.d("ColorUtil", "isColorValid: $isValid")
            val maMenuSheet = MaActionSheet(context.container.hostActivity, if (isValid) itemColor else "#000000")
            maMenuSheet.setMenuListener(this)

            for (i in 0 until itemList.length()) {
                // toString() lets non-string items through as text; for example, the number 5 is
                // shown as "5".
                maMenuSheet.addMenuItem(itemList.get(i).toString())
            }
            if (alertText != null) {
                (maMenuSheet.findViewById<View>(R.id.menu_alert) as TextView).apply {
                    visibility = View.VISIBLE
                    text = alertText
                }
            }

            maMenuSheet.show()
        }
    }

    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }

    override fun handleWithContainer(context: MiniAppApiContext, params: JSONObject?, callback: JsCallback) {
        JsBridgeUtils.invokeSafely(this, context, params, callback)
    }

    override fun onItemSelected(
        position: Int,
        item: String
    ) {
        Log.d("[API:showActionSheet]", "action sheet click position: $position, item: $item")
        val jsonBean = JSONObject()
        // The position from MaActionSheet is passed on unchanged as tapIndex.
        jsonBean.put("tapIndex", position)
        pendingCallback.success(jsonBean)
    }

    override fun onCancel() {
        Log.d("[API:showActionSheet]", "action sheet press cancle")
        val ctx: Context = pendingContext.container.hostActivity
        // A cancel is reported as a fail whose errMsg joins the localized executeFailed and
        // cancel_btn texts.
        pendingCallback.fail(JSONObject().put("errMsg", "showActionSheet: ${ctx.getString(R.string.executeFailed)}, ${ctx.getString(R.string.cancel_btn)}"))
    }
}
