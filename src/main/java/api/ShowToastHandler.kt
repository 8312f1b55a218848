/*
 * Shows a toast through MaBaseActivity.showToast with the title, icon, optional image, mask flag
 * and duration taken from params. The image is resolved against the topmost page's directory and
 * dropped, not failed, when its file is missing. The app, engine and page checks run before the
 * activity type check, so even a non-MaBaseActivity host needs a registered app and at least one
 * page to get past them.
 */
package api

import com.huawei.astp.macle.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.ui.MaBaseActivity
import app.file.AppRegistry
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import org.json.JSONObject
import java.io.File

@RequiredPermissions("showToast")
object ShowToastHandler : JsApiHandler {
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val result = JSONObject()
        val activity = context.container.hostActivity
        val title = params.optString("title", "")
        // Defaults when keys are absent: icon "success", duration 1500, mask false; a present
        // duration or mask value that cannot be converted throws JSONException before any
        // callback.
        val icon = if (params.has("icon")) params.getString("icon") else "success"
        val image = if (params.has("image")) params.getString("image") else null
        val duration = if (params.has("duration")) params.getLong("duration") else 1500L
        val mask = if (params.has("mask")) params.getBoolean("mask") else false

        val app = AppRegistry.apps[activity.javaClass.name]
        if (app == null) {
            callback.fail(result.put("errMsg", "showToast: ${activity.getString(R.string.executeFailed)}"))
            return
        }

        val engine = app.engine
        if (engine == null) {
            callback.fail(result.put("errMsg", "showToast: ${activity.getString(R.string.executeFailed)}"))
            return
        }

        val pageContainer = context.container.frameLayout
        if (pageContainer.childCount <= 0) {
            callback.fail(result.put("errMsg", "showToast: ${activity.getString(R.string.executeFailed)}"))
            return
        }

        // The last child of the frame layout is cast to BasePage; any other view type throws here.
        val currentPage = pageContainer.getChildAt(pageContainer.childCount - 1) as BasePage
        val appRootPath = app.getAppDiskPath() + "/app/${currentPage.pagePath}"
        // Null when no image is given or its resolved file does not exist; the toast is then shown
        // without an image.
        val localPath = image?.let {
            val imagePath = engine.appRouteStore.toLocalPath(it, appRootPath)
            if (!File(imagePath).exists()) null else imagePath
        }
        if (activity is MaBaseActivity) {
            activity.showToast(title, icon, mask, duration, localPath)
        } else {
            callback.fail(result.put("errMsg", "showToast: ${activity.getString(R.string.executeFailed)}"))
            return
        }
        callback.success(result.put("errMsg", "showToast: ${activity.getString(R.string.executeSuccess)}"))
    }
}
