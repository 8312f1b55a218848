/*
 * Decides which URLs a WebView may load for the app instance tied to the hosting context.
 * isAllowedUri finds the launcher registered under the context's class name, then branches on the
 * scheme. Web URLs are matched by host against a JSON white list in MemoryCaches, but only when
 * that app's check flag is on. File URLs must resolve inside the instance's internal or external
 * cache folder, and a fixed set of other schemes pass. Both shouldOverrideUrlLoading overloads
 * turn a refusal into a blocked load, and WhiteListCallback supplies the white list text that is
 * read here.
 */
package app.cache

import android.content.Context
import android.net.Uri
import android.net.http.SslError
import android.util.Log
import android.webkit.SslErrorHandler
import android.webkit.URLUtil
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.RequiresApi
import app.disk.AppDiskStore
import app.file.AppRegistry
import app.files.FileUtils
import app.files.LocalFile
import app.garsarex.core.GarsarexLauncher
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.io.File

/**
 * Security focused WebViewClient implementation.
 * Validates file access and URL navigation against allow-lists.
 */
open class SafeWebViewClient(val context: Context) : WebViewClient() {
    val tag = "SafeWebClient"

    /** Determines if the given Uri is allowed to be loaded. */
    fun isAllowedUri(uri: Uri): Boolean {
        // Without a launcher registered for this context's class there is no app id to check
        // against, so the URI is refused whatever its scheme.
        val launcher = AppRegistry.instances[context.javaClass.name]
            ?: return false

        return when (uri.scheme) {
            // HTTP / HTTPS
            "http", "https" -> {
                // If whitelist control is disabled, allow all
                if (MemoryCaches.secondaryCache[launcher.appId] != true) {
                    // A missing flag counts as off too, because only a stored value of exactly
                    // true turns the host check on.
                    return true
                }
                val url = uri.toString()
                // The white list is kept as the raw JSON text of a string array, the form
                // WhiteListCallback stores. Because of the cast, any non-String value stored under
                // this key throws ClassCastException.
                val whiteList = MemoryCaches.primaryCache[launcher.appId] as String?
                if (whiteList.isNullOrEmpty()) {
                    Log.i(tag, "whitelist empty")
                    return false
                }
                // A white list that is not a JSON array, or is null, is refused like an empty one.
                val entries: List<String> = try {
                    Gson().fromJson<List<String>>(whiteList, object : TypeToken<List<String>>() {}.type)
                } catch (e: JsonSyntaxException) {
                    null
                } ?: return false
                val whiteListArray = entries.toTypedArray()
                if (whiteListArray.isEmpty()) {
                    Log.e("UriUtil", "whitelist is null")
                    return false
                }
                for (entry in whiteListArray) {
                    var whiteListHost: String? = entry
                    val host = UrlHelper.getHost(url)
                    var inWhiteList = false
                    if (!host.isNullOrEmpty() && !whiteListHost.isNullOrEmpty()) {
                        if (whiteListHost.isNullOrEmpty()) {
                            Log.i("UriUtil", "whiteListUrl is null")
                            whiteListHost = ""
                        } else if (URLUtil.isNetworkUrl(whiteListHost)) {
                            // An entry may be a full http(s) URL or a bare host. Full URLs are
                            // reduced with UrlHelper.getHost, so both forms are compared as hosts.
                            whiteListHost = UrlHelper.getHost(whiteListHost)
                        }
                        if (whiteListHost.isNullOrEmpty()) {
                            Log.e("UriUtil", "whitelist host is null")
                        } else if (whiteListHost == host) {
                            inWhiteList = true
                        } else if (host.endsWith(whiteListHost)) {
                            // Accept subdomains of the whitelisted host
                            try {
                                // Example: host a.b.com with entry b.com leaves prefix "a.", which
                                // ends in a dot and holds only letters, digits, dots and hyphens,
                                // so it matches. Host xb.com leaves "x" with no trailing dot and
                                // is not accepted.
                                val prefix = host.substring(0, host.length - whiteListHost.length)
                                if (prefix.endsWith(".")) {
                                    inWhiteList = Regex("^[A-Za-z0-9.-]+$").matches(prefix)
                                }
                            } catch (e: IndexOutOfBoundsException) {
                                Log.e("UriUtil", "IndexOutOfBoundsException")
                            } catch (e: Exception) {
                                Log.e("UriUtil", "Exception : " + e.javaClass.simpleName)
                            }
                        }
                    } else {
                        Log.e("UriUtil", "url or whitelist is null")
                    }
                    // The first matching entry ends the search with acceptance. The URL is refused
                    // only after every entry has failed.
                    if (inWhiteList) {
                        Log.i("UriUtil", "url is in the whitelist")
                        return true
                    }
                }
                Log.e("UriUtil", "url is not in the whitelist")
                false
            }
            // File system access
            "file" -> {
                // The path is checked both as given and after canonicalisation removes "." and
                // ".." segments and resolves symlinks, so both forms must pass
                // FileUtils.isSafePath.
                if (!FileUtils.isSafePath(uri.path)) return false
                val canonicalPath = File(uri.path!!).canonicalPath
                if (FileUtils.isSafePath(canonicalPath)) {
                    // Allowed files lie under the app's internal cache directory followed by the
                    // launcher's instance id. For example, cache dir /c and instance 7 admit
                    // /c/7/page.html.
                    val appCacheDir =
                        (AppDiskStore.getAppDir(launcher.appId) as LocalFile).cacheDir.canonicalPath
                    if (canonicalPath.startsWith(appCacheDir + "/" + launcher.instanceId)) {
                        Log.i(tag, "path legal")
                        return true
                    }

                    // A path outside the internal cache is tried against the app's external cache,
                    // using the same instance-id prefix.
                    val externalCacheDir =
                        AppDiskStore.getExternalDir().getCacheByName(launcher.appId)
                            .cacheDir.canonicalPath
                    if (canonicalPath.startsWith(externalCacheDir + "/" + launcher.instanceId)) {
                        Log.i(tag, "path legal")
                        return true
                    }
                }

                Log.e(tag, "path is not legal")
                false
            }

            // about:blank resets a page; the bridge client (app.bridge.MiniAppWebViewClient)
            // handles these link schemes itself. Any other scheme is refused.
            "about", "native", "intent", "tel", "mailto" -> true
            else -> false
        }
    }

    final override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // An empty URL is always blocked. Any other URL is parsed and blocked exactly when
        // isAllowedUri refuses it.
        if (url.isEmpty()) return true
        return !isAllowedUri(Uri.parse(url))
    }

    /**
     * This overload applies the same rule to the request's Uri on API 21 and later, without the
     * empty-string check.
     */
    @RequiresApi(21)
    override fun shouldOverrideUrlLoading(
        view: WebView, request: WebResourceRequest,
    ): Boolean {
        return !isAllowedUri(request.url)
    }

    override fun onReceivedSslError(
        view: WebView?, handler: SslErrorHandler?, error: SslError?,
    ) {
        // When debug is enabled, the handler is cancelled here. Otherwise the decision is left to
        // the base WebViewClient.
        if (GarsarexLauncher.currentInstance.settings.enableDebug) {
            handler?.cancel()
        } else {
            super.onReceivedSslError(view, handler, error)
        }
    }
}
