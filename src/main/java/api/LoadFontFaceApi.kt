/*
 * Validates a loadFontFace request, reserves a uniquely named file under the app's file/fonts
 * cache and hands the download to FontDownloadTask on a new thread. The request fields, the font
 * description and the JS callback all travel in that task. The file name keeps the source's
 * extension so the saved font keeps its type.
 */
package api

import android.text.TextUtils
import api.auth.JsonFailHelper
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.garsarex.model.CustomFont
import com.huawei.astp.macle.store.GarsarexAppLauncher
import app.disk.AppDiskStore
import java.util.UUID
import org.json.JSONObject
import app.file.AppRegistry

/**
 * loadFontFace
 */
@RequiredPermissions("loadFontFace")
object LoadFontFaceApi : JsApiHandler {

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val global = params.optBoolean("global", false)
        val family: String = params.optString("family")
        val source: String = params.optString("source")
        // desc is optional. When it is missing, or a field inside it is missing, the value
        // falls back to "normal".
        val descData: JSONObject? = params.optJSONObject("desc")
        val weight: String = descData?.optString("weight", "normal") ?: "normal"
        val style: String = descData?.optString("style", "normal") ?: "normal"
        val variant: String = descData?.optString("variant", "normal") ?: "normal"
        // Both family and source must be non-empty; otherwise the call fails at once with errMsg
        // invalid param and nothing is created.
        if (!TextUtils.isEmpty(family) && !TextUtils.isEmpty(source)) {
            // The launcher is found by the host activity's class name, and the !! throws if
            // AppRegistry.apps has no entry for it.
            val launcher : GarsarexAppLauncher = AppRegistry.apps[context.container.hostActivity.javaClass.name]!!
            // The suffix is the extension of source's last segment: "a/b.ttf" gives ".ttf", and
            // "a/b" (or a dot only in the host) gives "".
            val fontSuffix = if (source.lastIndexOf(".") > source.lastIndexOf("/")) source.substring(source.lastIndexOf(".")) else ""
            val fontCacheRoot = AppDiskStore.getRootDir().getCacheByName(launcher.getAppId() + "/" + "file/fonts")
            // The fonts directory is created only when isReady reports false.
            if (!fontCacheRoot.isReady()) {
                fontCacheRoot.createDirectories()
            }
            // A UUID with its dashes removed gives a 32-character hex name, so repeated loads of
            // one source get distinct files.
            val filename = fontCacheRoot.getCacheByName(UUID.randomUUID().toString().replace("-", "") + fontSuffix).toString()
            val font = CustomFont(family, filename, weight, style, variant)
            val mTask = FontDownloadTask(source, context, font, context.container.hostActivity, global, callback)
            // handle returns before the download finishes; the caller hears the result only
            // through the task.
            Thread(mTask).start()
        } else {
            JsonFailHelper.failWithJson("errMsg", "invalid param", callback)
        }
    }

}
