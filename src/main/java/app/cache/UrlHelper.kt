package app.cache

import android.net.Uri

/**
 * Host part of a URL, as the mini-app web views' white list compares it.
 */
object UrlHelper {
    /**
     * "https://a.example.com:8443/x" gives "a.example.com"; an empty or host-less URL gives null.
     */
    @JvmStatic
    fun getHost(url: String?): String? {
        if (url.isNullOrEmpty()) {
            return null
        }
        return Uri.parse(url).host
    }
}
