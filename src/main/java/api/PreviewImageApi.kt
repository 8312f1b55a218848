/*
 * Opens a full-screen preview of images whose URLs come from JS. The running app is found by the
 * host activity's class name, and the current page is taken as the last child of the frame layout.
 * Each entry that does not start with "http" is rewritten through the engine's route store into a
 * local path relative to that page. The list and a start position go to PreviewImageActivity in an
 * Intent. Success is reported as soon as the activity is started, not when the preview closes.
 */
package api

import android.content.Intent
import android.os.Bundle
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.ui.PreviewImageActivity
import app.file.AppRegistry
import org.json.JSONArray
import org.json.JSONObject

@RequiredPermissions("previewImage")
object PreviewImageApi : JsApiHandler {
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val result = JSONObject()
        val act = context.container.hostActivity
        // Apps are looked up by the activity's class name, so a host with no registered app fails
        // here.
        val app = AppRegistry.apps[act.javaClass.name]

        if (app == null) {
            callback.fail(result.put("errMsg", "previewImage: ${act.getString(R.string.executeFailed)}"))
            return
        }

        if (app.engine == null) {
            callback.fail(result.put("errMsg", "previewImage: ${act.getString(R.string.executeFailed)}"))
            return
        }

        val container = context.container
        if (container.frameLayout.childCount <= 0) {
            callback.fail(result.put("errMsg", "previewImage: ${act.getString(R.string.executeFailed)}"))
            return
        }
        val page = container.frameLayout.getChildAt(container.frameLayout.childCount - 1) as BasePage
        // Base for resolving relative image paths, e.g. disk path "/data/x" and page "pages/index"
        // give "/data/x/app/pages/index".
        val pagedPath = app.getAppDiskPath() + "/app/" + page.pagePath

        // If "urls" is present but not an array, getJSONArray throws JSONException instead of
        // reaching the fail branch below.
        val urls: JSONArray? = if (params.has("urls")) { params.getJSONArray("urls") } else { null }

        if (urls == null || urls.length() == 0) {
            callback.fail(result.put("errMsg", "previewImage: ${act.getString(R.string.executeFailed)}, ${act.getString(R.string.urlsEmpty)}"))
            return
        }

        // Without "current" the first URL is shown first. Matching uses the raw strings before
        // rewriting; if nothing matches, index stays 0, and if several entries match, the last one
        // wins.
        val current = params.optString("current", urls[0].toString())
        var index = 0
        val mUrls = ArrayList<String>()
        for (i in 0 until urls.length()) {
            var value = urls[i].toString()
            // One empty entry fails the whole preview, even when the other URLs are usable.
            if (value.isEmpty()) {
                callback.fail(result.put("errMsg", "previewImage: ${act.getString(R.string.executeFailed)}, ${act.getString(R.string.urlError)}"))
                return
            }
            if (current == value) {
                index = i
            }
            // "https" also starts with "http", so both are passed through unchanged; the !! relies
            // on the engine check above.
            if (!value.startsWith("http")) {
                value = app.engine!!.appRouteStore.toLocalPath(value, pagedPath)
            }
            mUrls.add(value)
        }
        val bundle = Bundle()
        bundle.putStringArrayList("images", mUrls)
        bundle.putInt("currentPosition", if (index >= 0) { index } else { 0 })

        val intent = Intent(context.container.hostActivity, PreviewImageActivity::class.java)
        intent.putExtras(bundle)
        context.container.hostActivity.startActivity(intent)
        callback.success(result.put("errMsg", "previewImage: ${act.getString(R.string.executeSuccess)}"))
    }
}
