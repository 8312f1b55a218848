/*
 * Applies a mini app's navigation bar colours after checking the request in a fixed order:
 * frontColor is present, frontColor is one of two exact values, backgroundColor is present,
 * backgroundColor is a hex colour, the host is a MaBaseActivity, and the navBar view is not GONE.
 * The first failed check sends fail with an errMsg built from string resources and returns, so
 * later checks never run. Only when all checks pass does it call setNavigationBarColor on the
 * activity and report success.
 */
package api

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.macle.R
import app.garsarex.bridge.JsCallback
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

@RequiredPermissions("setNavigationBarColor")
object SetNavigationBarColorApi : JsApiHandler {
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val activity = context.getContainer().getHostActivity()
        val frontColor = if (params.has("frontColor")) params.getString("frontColor") else null
        val backgroundColor = if (params.has("backgroundColor")) params.getString("backgroundColor") else null
        // animation is optional and is passed on as null when absent; it is not validated here.
        val animation = if (params.has("animation")) params.getJSONObject("animation") else null

        // One JSONObject is shared by all replies; each path puts errMsg once and then returns.
        val json = JSONObject()

        if (frontColor == null) {
            callback.fail(
                json.put(
                    "errMsg",
                    "setNavigationBarColor: " +
                            activity.getString(R.string.executeFailed) + ", " +
                            activity.getString(R.string.frontColorEmpty)
                )
            )
            return
        }

        val isColorValid: (String) -> Boolean = { color ->
            color == "#ffffff" || color == "#000000"
        }

        if (!isColorValid(frontColor)) {
            callback.fail(
                json.put(
                    "errMsg",
                    "setNavigationBarColor: " +
                            activity.getString(R.string.executeFailed) + ", " +
                            activity.getString(R.string.frontColorInvalid)
                )
            )
            return
        }

        if (backgroundColor == null) {
            callback.fail(
                json.put(
                    "errMsg",
                    "setNavigationBarColor: " +
                            activity.getString(R.string.executeFailed) + ", " +
                            activity.getString(R.string.backgroundColorEmpty)
                )
            )
            return
        }

        val isColorValidRegex: (String) -> Boolean = { color ->
            val regex = Regex("#([0-9a-fA-F]{6}|[0-9a-fA-F]{3})")
            Log.d("ColorUtil", "isColorValid: ${regex.matches(color)}")
            regex.matches(color)
        }

        if (!isColorValidRegex(backgroundColor)) {
            callback.fail(
                json.put(
                    "errMsg",
                    "setNavigationBarColor: " +
                            activity.getString(R.string.executeFailed) + ", " +
                            activity.getString(R.string.backgroundInvalid)
                )
            )
            return
        }

        // The string lookups above need only a plain Activity; this check guards the calls that
        // follow, which need a MaBaseActivity.
        if (activity !is MaBaseActivity) {
            callback.fail(
                json.put(
                    "errMsg",
                    "setNavigationBarColor: " +
                            activity.getString(R.string.executeFailed)
                )
            )
            return
        }

        val layout = activity.findViewById<LinearLayout>(R.id.navBar)
        // A bar in the GONE state counts as a failure. It is also logged with the
        // navigationBarHidden text, which the caller's errMsg does not include.
        if (layout!!.visibility == View.GONE) {
            callback.fail(
                json.put(
                    "errMsg",
                    "setNavigationBarColor: " +
                            activity.getString(R.string.executeFailed)
                )
            )
            Log.e(
                "MaSetNavigationBarColor",
                "setNavigationBarColor: " +
                        activity.getString(R.string.executeFailed) + ", " +
                        activity.getString(R.string.navigationBarHidden)
            )
            return
        }

        activity.setNavigationBarColor(frontColor, backgroundColor, animation)

        callback.success(
            json.put(
                "errMsg",
                "setNavigationBarColor: " +
                        activity.getString(R.string.executeSuccess)
            )
        )
    }
}
