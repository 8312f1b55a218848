package api

import android.content.res.Resources
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import kotlin.math.roundToInt
import org.json.JSONObject

@RequiredPermissions("getStatusBarHeight")
object StatusBarHeightApi : JsApiHandler {
    /**
     * Returns the status bar height in dp.
     *
     * @param context api context.
     * @param params called method params.
     * @param callback result callback
     */
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val result = JSONObject()
        // These are the system resources, so the platform value is read, not an app override.
        val resources = Resources.getSystem()
        // getIdentifier returns 0 if the dimen is missing, and getDimensionPixelSize then throws
        // Resources.NotFoundException.
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // Example: 72 px at density 3.0 gives 24 dp.
        val bands = resources.getDimensionPixelSize(resourceId)
        val density = resources.getDisplayMetrics().density

        //The statusBarHeight obtained for the first time is in pixels.
        //The density is the density coefficient of the corresponding device.
        //The screen density of mdpi is 1.
        val pxToDp = bands.toFloat() / density
        val statusBarHeight = pxToDp.roundToInt()
        result.put("xm_string_callback_key", statusBarHeight)
        callback.success(result)
    }



}
