package app.bridge

import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.garsarex.core.GarsarexLauncher
import app.logreport.LogReporter
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.garsarex.engine.XunMengPage
import com.huawei.astp.macle.ui.MaBaseActivity
import java.io.File
import java.util.Locale

/**
 * Builds the final url of a page from its local file and loads it in the page's web view.
 *
 * XunMeng pages also get the locale and the page params as query parameters.
 */
class PageUrlLoader(private val page: BasePage) : Runnable {

    override fun run() {
        val page = page
        // htmlUrl, pageOpenType (both stored by loadHtmlUrl) and the url path must be non-null.
        // pageOpenType is asserted here and not used again.
        val url = page.htmlUrl!!
        page.pageOpenType!!
        val uri = Uri.parse(url)
        val urlPath = uri.path!!

        val viewNative = page.viewNative
        val engine = viewNative.miniAppEngine
        // The url path is resolved under the "app" directory of the engine workspace.
        val nativePageUrl: File = engine.workspacePath.getCacheByName("app")
            .getCacheByName(urlPath).getCacheDir()

        // An empty app locale falls back to the device language and country joined by "-", for
        // example "en-US".
        val locale: String = if (TextUtils.isEmpty(GarsarexLauncher.currentInstance.eventHandler.getUserAgent())) {
            Locale.getDefault().language + "-" + Locale.getDefault().country
        } else {
            GarsarexLauncher.currentInstance.eventHandler.getUserAgent()
        }

        val finalUrl: String
        if (page is XunMengPage) {
            val webUrl: String
            val file = nativePageUrl.toURI().toURL().toString()
            webUrl = LogReporter.resolvePath(url, file)

            val builder = Uri.parse(webUrl).buildUpon()
            // The original url is checked, so a locale it already carries is not added a second
            // time.
            if (!uri.queryParameterNames.contains("locale")) {
                builder.appendQueryParameter("locale", locale)
            }

            // XunMeng pages require the host activity to be MaBaseActivity; any other type throws
            // here.
            val my = viewNative.garsarexGui.hostActivity as MaBaseActivity
            val params = my.pageParams
            for (param in params.split("&")) {
                // Pairs without "=" are skipped. For "a=b=c" only "b" is kept as the value.
                if (param.contains("=")) {
                    val kv = param.split("=")
                    builder.appendQueryParameter(kv[0], kv[1])
                }
            }
            finalUrl = builder.build().toString()
        } else {
            val url2 = nativePageUrl.toURI().toURL().toString()
            finalUrl = LogReporter.resolvePath(url, url2)
        }

        Log.d("PageEngine", "finalUrl = $finalUrl")
        page.currentWebView.loadUrl(finalUrl)
    }
}
