/*
 * Runs one of two deferred actions chosen by mode: 0 loads a url with request headers in a page's
 * current web view, and any other mode passes a ScopeAuthItem list and a ListView to
 * AuthSettingActivity.updateListView. Target, args and ctx are cast to types that depend on mode,
 * so a mismatch fails only when run executes.
 */
package app.bridge

import android.view.KeyEvent
import android.widget.ListView
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.model.ScopeAuthItem
import com.huawei.astp.macle.ui.AuthSettingActivity

class DeferredCall(
    private val target: KeyEvent.Callback,
    private val args: Any,
    private val ctx: Any,
    private val mode: Int
) : Runnable {

    override fun run() {
        when (mode) {
            MSG_TYPE_LOAD_URL -> {
                val page = target as BasePage
                val url = args as String
                @Suppress("UNCHECKED_CAST")
                val headers = ctx as MutableMap<String, String>
                page.currentWebView.loadUrl(url, headers)
            }

            else -> {
                // Every mode other than 0 lands here.
                @Suppress("UNCHECKED_CAST")
                (target as AuthSettingActivity).updateListView(
                    args as List<ScopeAuthItem>,
                    ctx as ListView
                )
            }
        }
    }

    companion object {
        private const val MSG_TYPE_LOAD_URL = 0
    }
}
