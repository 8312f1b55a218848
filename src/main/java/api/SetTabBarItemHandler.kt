/*
 * Changes one tab of the tab bar on the topmost page: its text, normal icon and selected icon at
 * the given index. It checks the app, the engine and that the top page is a TabPage, then
 * validates both icon paths. It maps them to files under the app directory or the temp cache
 * through resolveFilePath and checks index against the item count. Finally it decodes the icons
 * into the TabItemView and refreshes it; an empty icon path leaves that icon unchanged.
 */
package api

import android.graphics.BitmapFactory
import android.util.Log
import app.file.AppRegistry
import app.files.CacheProvider
import app.files.FileUtils
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.macle.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.engine.TabItemView
import com.huawei.astp.garsarex.engine.TabPage
import org.json.JSONObject

@RequiredPermissions("setTabBarItem")
object SetTabBarItemHandler : JsApiHandler {
    private const val TAG = "MaSetTabBarItem"

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val container = context.container
        val activity = container.hostActivity
        val appId = activity.javaClass.name

        val app = AppRegistry.apps[appId]
        if (app == null) {
            callback.fail(JSONObject().put("errMsg", "setTabBarItem: ${activity.getString(R.string.executeFailed)}"))
            return
        }
        val engine = app.engine
        if (engine == null) {
            callback.fail(JSONObject().put("errMsg", "setTabBarItem: ${activity.getString(R.string.executeFailed)}"))
            return
        }
        // No children gives null, but a last child of another type still throws on the cast.
        val currentPage = if (container.frameLayout.childCount > 0) {
            container.frameLayout.getChildAt(container.frameLayout.childCount - 1) as BasePage?
        } else null
        if (currentPage == null) {
            callback.fail(JSONObject().put("errMsg", "setTabBarItem: ${activity.getString(R.string.executeFailed)}"))
            Log.e(TAG, "setTabBarItem: fail,${context.container.hostActivity.getString(R.string.nullCurrentPage)}")
            return
        }
        if (currentPage !is TabPage) {
            callback.fail(JSONObject().put("errMsg", "setTabBarItem: ${activity.getString(R.string.executeFailed)}"))
            return
        }

        // A missing key becomes "", meaning keep the current icon; a path starting with "." is
        // rejected. Each rejecting branch calls fail and sets null, so the return below ends the
        // call without a second callback.
        var iconPath: String? = if (params.has("iconPath")) params.getString("iconPath") else ""
        if (iconPath != null && iconPath.startsWith(".")) {
            callback.fail(JSONObject().put("errMsg", "setTabBarItem: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.iconPathError)}"))
            iconPath = null
        } else if (!FileUtils.isSafePath(iconPath)) {
            callback.fail(JSONObject().put("errMsg", "setTabBarItem: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.iconPathInvalid)}"))
            iconPath = null
        }
        iconPath ?: return

        // Same validation as iconPath, with its own selectedIconPath messages.
        var selectedIconPath: String? = if (params.has("selectedIconPath")) params.getString("selectedIconPath") else ""
        if (selectedIconPath != null && selectedIconPath.startsWith(".")) {
            callback.fail(JSONObject().put("errMsg", "setTabBarItem: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.selectedIconPathError)}"))
            selectedIconPath = null
        } else if (!FileUtils.isSafePath(selectedIconPath)) {
            callback.fail(JSONObject().put("errMsg", "setTabBarItem: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.selectedIconPathInvalid)}"))
            selectedIconPath = null
        }
        selectedIconPath ?: return
        val dir = app.getAppDiskPath() + "/app"
        val cache = engine.appRouteStore.tempRoot
        // An empty path stays empty so no decode happens for it below.
        iconPath = if (iconPath == "") iconPath else resolveFilePath(iconPath, dir, cache)
        selectedIconPath = if (selectedIconPath == "") selectedIconPath else resolveFilePath(selectedIconPath, dir, cache)
        val icons = Pair<String, String>(iconPath, selectedIconPath)
        val text = if (params.has("text")) params.getString("text") else null
        // get returns the raw JSON value, and only an Int passes the check below, so values such
        // as 1.5 or "1" fail with indexNotNumber.
        val index = if (params.has("index")) params.get("index") else null

        val indexInt: Int? = if (index == null || index !is Int) {
            callback.fail(JSONObject().put("errMsg", "setTabBarItem: ${activity.getString(R.string.executeFailed)}, ${activity.getString(R.string.indexNotNumber)}"))
            null
        } else {
            index
        }
        indexInt ?: return

        with(currentPage.tabBar) {
            // Valid range is 0 to count minus 1, e.g. with 4 items index 4 fails with the
            // out-of-range message.
            if (indexInt > getTabItemCount() - 1 || indexInt < 0) {
                callback.fail(JSONObject().put("errMsg", "setTabBarItem: fail, parameter error: index is out of range"))
                return
            }
            val iconBmp = icons?.first
            val iconSelectBmp = icons?.second
            (tabContainer.getChildAt(indexInt) as TabItemView).let {
                // decodeFile returns null for an unreadable file and that null is assigned as is;
                // only thrown exceptions reach the catch, after which the text is still set and
                // the item refreshed.
                try {
                    if (iconBmp != null && iconBmp.isNotBlank()) {
                        it.normalBitmap = BitmapFactory.decodeFile(iconBmp)
                    }
                    if (iconSelectBmp != null && iconSelectBmp.isNotBlank()) {
                        it.selectedBitmap = BitmapFactory.decodeFile(iconSelectBmp)
                    }
                } catch (e: Exception) {
                    Log.e("TabItemView", "decode icon file failed.")
                }
                if (text != null) {
                    it.text = text
                }
                // Called even when no icon or text was changed.
                it.refreshContent()
            }
        }

        callback.success(JSONObject().put("errMsg", "setTabBarItem: ${activity.getString(R.string.executeSuccess)}"))
    }

    fun resolveFilePath(path: String, dirPath: String, cache: CacheProvider): String =
        if (path.startsWith("mafile://tmp_")) {
            // strip the "mafile://" scheme, keeping the "tmp_" file name
            cache.getCacheByName(path.substring(9)).toString()
        } else if (path.startsWith("/")) {
            // A leading slash is kept, so with dirPath /d/app both /img/a.png and img/a.png give
            // /d/app/img/a.png.
            dirPath + path
        } else {
            "$dirPath/$path"
        }
}
