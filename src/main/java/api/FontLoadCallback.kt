package api

import android.app.Activity
import android.util.Log
import app.file.AppRegistry
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.AuthResultCallback
import app.garsarex.bridge.JsCallback
import com.huawei.astp.garsarex.model.CustomFont
import com.huawei.astp.macle.engine.BasePage
import org.json.JSONObject

/**
 * Result of a loadFontFace download (FontDownloadTask). On success the font is declared in the
 * current page at once; a global font is also kept in the engine's custom fonts, which every page
 * declares when it loads (WebViewForMiniApp). The page is answered on the main thread.
 */
class FontLoadCallback(
    private val activity: Activity,
    private val global: Boolean,
    private val context: ApiContext,
    private val customFont: CustomFont,
    private val callback: JsCallback
) : AuthResultCallback {

    override fun onSuccess(result: String) {
        if (global) {
            val launcher = AppRegistry.apps[activity.javaClass.name]
            launcher?.engine?.customFonts?.put(customFont.familyName, customFont)
        }
        activity.runOnUiThread {
            val frameLayout = context.container.frameLayout
            val page = if (frameLayout.childCount > 0) frameLayout.getChildAt(frameLayout.childCount - 1) as? BasePage else null
            page?.currentWebView?.evaluateJavascript(
                "var customStyle = document.createElement('style');" +
                        "customStyle.innerHTML='@font-face{" + customFont + "}';document.head.appendChild(customStyle);"
            )
            callback.success(JSONObject().put("errMsg", "loadFontFace:ok").put("status", "loaded"))
        }
    }

    override fun onFail(code: Int, message: String) {
        Log.e("[API:loadFontFace]", "font download failed, code: $code")
        activity.runOnUiThread {
            callback.fail(JSONObject().put("errMsg", "loadFontFace:fail, $message").put("status", "error"))
        }
    }
}
