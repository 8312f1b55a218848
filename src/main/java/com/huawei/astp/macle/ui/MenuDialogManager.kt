/*
 * Builds and runs the bottom-sheet menu that a hosted mini app shows from its toolbar. Callers set
 * fields and custom items, call init once to inflate the layout and wire every row, then call
 * showDialog each time the menu opens. miniAppInfo is the shared state: init seeds it with local
 * values, and a background cloud query replaces it later. Its setter keeps the title, debug label
 * and rating text in step. The detail, settings and rating rows start other activities, reload
 * restarts the mini program, and custom rows report the tap and current page path to the
 * launcher's event handler.
 */
package com.huawei.astp.macle.ui

import app.util.createGson

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.garsarex.bridge.AuthResultCallback
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.huawei.astp.macle.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.model.EmbeddingType
import com.huawei.astp.garsarex.model.GarsarexAppInfo
import com.huawei.astp.garsarex.model.MenuClickData
import com.huawei.astp.garsarex.model.MenuDialogSettings
import com.huawei.astp.garsarex.model.MiniAppInfo
import com.huawei.astp.garsarex.model.MiniAppResponseInfo
import com.huawei.astp.garsarex.model.MiniAppType
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.macle.sdk.MacleMenuItem
import com.huawei.astp.macle.store.GarsarexAppLauncher
import com.huawei.astp.garsarex.util.GarsarexPathUtils
import com.huawei.astp.garsarex.ui.GarsarexMiniAppDetailActivity
import com.huawei.astp.garsarex.ui.RatingActivity
import app.garsarex.core.GarsarexLauncher
import app.file.AppRegistry
import org.json.JSONObject
import app.util.AppletCloudApi

/**
 * The activity is the dialog's owner and the target of every navigation. The clazz parameter is
 * passed on so that other screens can return to or reload the host activity.
 */
class MenuDialogManager(
    val activity: Activity, val appId: String, val appName: String, val settings: MenuDialogSettings, private val clazz: Class<out Activity>,
    private val isDebug: Boolean
) {
    var miniAppInfo: RsMiniAppInfo? = null
        set(value) {
            field = value
            val title = dialog.findViewById<TextView>(R.id.menu_title)
            if (title != null) {
                title.text = field?.appName
                if (isDebug) {
                    dialog.findViewById<TextView>(R.id.menu_debug)?.visibility = View.VISIBLE
                }
            }
            field?.run {
                // The init placeholder carries 5.0f, so this gives "5.0", the same text as the
                // default. That keeps initRatingScore from overwriting the rating label until real
                // data arrives.
                appRating = field?.rating.toString()
            }
        }
    internal val tag = "MenuDialogManager"
    /**
     * A single Dialog instance lives as long as the manager, so init's wiring is reused on every
     * show.
     */
    private var dialog = Dialog(activity, R.style.GarsarexDialogTheme)
    var defaultAppLogo = ""
    val menuItems = ArrayList<MacleMenuItem>()
    private fun getAppLogo(): String {
        // A null or empty logo from the server falls back to defaultAppLogo.
        return if (TextUtils.isEmpty(miniAppInfo?.appLogo)) {
            defaultAppLogo
        } else miniAppInfo?.appLogo.toString()
    }

    var appRating = "5.0"
    var embeddingType: String? = null
    var appType = MiniAppType.GARSAREX.value

    /**
     * The current cached logo and rating are shown at once. The rating is then re-queried on a new
     * thread on each call, and the UI is updated when the reply comes.
     */
    private fun initRatingScore(title: TextView) {
        val icon = dialog.findViewById<ImageView>(R.id.mini_app_logo)
        loadLogo(icon!!)
        // The cached rating is shown only if it differs from the default "5.0" and ratings are
        // enabled, so an unknown rating leaves the layout's own text.
        if ("5.0" != appRating && settings.showRating) {
            title.text = appRating
        }
        val cb = object : AuthResultCallback {
            override fun onSuccess(response: String) {
                val dataBody = JSONObject(response)
                // The reply's "data" member is read as a string. If it is a JSON object, optString
                // returns its JSON text, and Gson parses that into the response wrapper whose own
                // data holds the app info.
                val jsonBody = dataBody.optString("data", "")
                val gson = Gson()
                val miniAppInfoResponse: MiniAppResponseInfo? = gson.fromJson(jsonBody, MiniAppResponseInfo::class.java)
                if (miniAppInfoResponse?.data == null) {
                    Log.e(tag, "query mini app info failed. response invalid!")
                    return
                }
                // The assignment is posted to the UI thread because the setter touches dialog
                // views.
                activity.runOnUiThread { miniAppInfo = miniAppInfoResponse.data }
                // The logo and rating refresh is skipped if the activity has gone away meanwhile,
                // so Glide and the views are not used on a dead activity.
                if (activity.isFinishing || activity.isDestroyed) {
                    Log.d(tag, "onSuccess activity is destroyed")
                    return
                }
                activity.runOnUiThread {
                    loadLogo(icon!!)
                    if (settings.showRating) {
                        // This reads miniAppInfo back inside a later UI-thread task, so it sees
                        // the value posted just above.
                        title.text = miniAppInfo?.rating.toString()
                    }
                }
            }

            override fun onFail(code: Int, errorMsg: String) {
                Log.e(tag, "query mini app rating failed.")
            }
        }
        // The query runs off the main thread, and the callback hops back via runOnUiThread for any
        // view work.
        Thread { AppletCloudApi.queryLatestVersion(appId, cb) }.start()
    }

    internal fun loadLogo(icon: ImageView) {
        val logoIcon = getAppLogo()
        // When neither the server logo nor defaultAppLogo is set, the bundled default drawable is
        // loaded instead.
        if (!TextUtils.isEmpty(logoIcon)) {
            Glide.with(activity.applicationContext).load(logoIcon).into(icon)
        } else {
            Glide.with(activity.applicationContext).load(R.drawable.garsarex_logo_default).into(icon)
        }
    }

    /**
     * The previous items are replaced, not appended to. Call this before init, because init builds
     * one view per item and never rebuilds.
     */
    fun addCustomMenuItems(menuItems: List<MacleMenuItem>) {
        this.menuItems.clear()
        this.menuItems.addAll(menuItems)
    }

    fun init() {
        // This seeds the info from local values with rating 5.0f and status "ACTIVE", so later
        // menu actions have a non-null miniAppInfo before the cloud reply arrives.
        miniAppInfo = RsMiniAppInfo(appId, appName, "", defaultAppLogo, "", "ACTIVE", "", 5.0f, null, "", "", "", null, "")
        val root = View.inflate(activity, R.layout.garsarex_toolbar_menu, null)

        dialog.setContentView(root)
        if (settings.enableAccessToAppletDetail) {
            dialog.findViewById<ImageView>(R.id.detail_arrow)!!.visibility = View.VISIBLE
        } else {
            dialog.findViewById<ImageView>(R.id.detail_arrow)!!.visibility = View.GONE
        }
        val title = dialog.findViewById<TextView>(R.id.menu_title)
        title!!.text = appName

        if (isDebug) {
            dialog.findViewById<TextView>(R.id.menu_debug)!!.visibility = View.VISIBLE
        }

        dialog.findViewById<LinearLayout>(R.id.title_layout)!!.setOnClickListener {
            // The row stays clickable, but it does nothing unless detail access is enabled. This
            // matches the arrow hidden above.
            if (!settings.enableAccessToAppletDetail) {
                return@setOnClickListener
            }
            val intent = Intent(activity, GarsarexMiniAppDetailActivity::class.java)
            miniAppInfo?.let {
                val bundle = Bundle()
                bundle.putParcelable("appInfo", it)
                intent.putExtras(bundle)
            }
            intent.putExtra("activityClass", clazz)
            // The detail screen gets a copy that keeps showRefreshing and showRating but passes
            // false in the first position.
            intent.putExtra("menuDialogSettings", MenuDialogSettings(false, settings.showRefreshing, settings.showRating))
            intent.putExtra("type", appType)
            intent.putExtra("embeddingType", this@MenuDialogManager.embeddingType)
            if (menuItems.isNotEmpty()) {
                intent.putExtra("menuItems", menuItems)
            }
            intent.putExtra("isDebug", isDebug)
            activity.startActivity(intent)
            dialog.dismiss()
        }
        val llReload = dialog.findViewById<LinearLayout>(R.id.menu_reload)
        llReload!!.visibility = if (settings.showRefreshing && !isDebug) View.VISIBLE else View.GONE
        llReload!!.setOnClickListener {
            // The launcher is looked up by the host activity's class name. If none is registered,
            // the tap only closes the dialog.
            val appLauncher = AppRegistry.apps[activity::class.java.name]
            if (activity is MaBaseActivity) {
                if (appLauncher != null) {
                    // An app marked "INACTIVE" shows the inactive-tips error view instead of
                    // reloading.
                    if (TextUtils.equals(appLauncher.appInfo.status, "INACTIVE")) {
                        activity.showErrorView(
                            activity.getString(R.string.garsarex_mini_program_inactive_tips), appLauncher.appName
                        )
                    } else {
                        // Old page views are cleared before openMiniProgram, so the reload starts
                        // from an empty container.
                        activity.frameLayout?.removeAllViews()
                        activity.openMiniProgram()
                    }
                }
            } else {
                if (appLauncher != null && !TextUtils.equals(appLauncher.appInfo.status, "INACTIVE")) {
                    val intent = Intent(activity, clazz)
                    // For other host activities, the existing instance of clazz is brought to the
                    // front with a "reload" flag rather than a new one being stacked.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
                    intent.putExtra("reload", true)
                    activity.startActivity(intent)
                }
            }
            dialog.dismiss()
        }

        val llSetting = dialog.findViewById<LinearLayout>(R.id.menu_setting)
        llSetting!!.setOnClickListener {
            val intent = Intent(activity, AuthSettingActivity::class.java).apply {
                putExtra("appId", appId)
                // The name from the latest app info is preferred, with the constructor's appName
                // as the fallback.
                putExtra("appName", miniAppInfo?.appName ?: appName)
                putExtra("activityName", clazz.name)
            }
            activity.startActivity(intent)
            dialog.dismiss()
        }
        val ratingView = dialog.findViewById<LinearLayout>(R.id.menu_rating)
        ratingView!!.visibility = if (settings.showRating && !isDebug) View.VISIBLE else View.GONE
        ratingView!!.setOnClickListener {
            Intent(activity, RatingActivity::class.java).run {
                putExtra("appId", appId)
                putExtra("appName", miniAppInfo?.appName ?: appName)
                putExtra("appLogo", getAppLogo())
                // NEW_DOCUMENT makes the rating screen open as its own document task entry.
                flags = Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                activity.startActivity(this)
            }

            dialog.dismiss()
        }
        // The custom section stays hidden unless there is at least one item. Each row dispatches
        // with kind 0 to onMenuItemClick below.
        menuItems.forEach { menuItem ->
            val item =
                ToolbarItemView(activity, menuItem.menuIconResourceId, menuItem.menuName)
            val customMenu = root.findViewById<LinearLayout>(R.id.menu_custom_layout)!!
            customMenu.visibility = View.VISIBLE
            customMenu.addView(item)
            item.setOnClickListener(OnClickDispatcher(this, menuItem, 0))
        }

        val window = dialog.window
        // The dialog is anchored to the bottom, full width and as tall as its content, so it acts
        // as a bottom sheet.
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.main_menu_animStyle)
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.setCanceledOnTouchOutside(true)
        val cancel = dialog.findViewById<Button>(R.id.toolbar_menu_cancel)
        cancel!!.setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * This needs init to have run first, since the rating view is looked up in the inflated
     * content. Each call starts a fresh network refresh.
     */
    fun showDialog() {
        dialog.show()
        initRatingScore(dialog.findViewById<View>(R.id.rating_score_text)!! as TextView)

    }

    companion object {
        /** A custom menu entry tapped (OnClickDispatcher kind 0): the dialog closes and the host hears of it. */
        @JvmStatic
        fun onMenuItemClick(manager: MenuDialogManager, menuItem: MacleMenuItem, v: View) = with(manager) {
            dialog.dismiss()
            // Path of the page currently on top, or empty when no page is shown
            val path = if (activity is MaBaseActivity && activity.frameLayout.childCount > 0) {
                val lastPage = activity.frameLayout.getChildAt(activity.frameLayout.childCount - 1) as BasePage
                var targetUrl = ""
                // H5 and DSL embeddings use the page's own path. LEGACY apps use the live WebView
                // URL, or "" if it has none. All other cases use pagePath. Each result then has
                // the app prefix removed.
                if (embeddingType == EmbeddingType.H5.value || embeddingType == EmbeddingType.DSL.value) {
                    targetUrl = lastPage.pagePath
                    // This relies on miniAppInfo being non-null, which init guarantees by seeding
                    // it. The version id falls back to "" when there is no main package.
                    targetUrl = GarsarexPathUtils.stripAppPrefix(GarsarexAppLauncher(miniAppInfo!!.run {
                        GarsarexAppInfo(appId, appName, this.mainPackage?.mappVersionId ?: "")
                    }), targetUrl)
                } else if (appType == MiniAppType.LEGACY.value) {
                    lastPage.currentWebView.url
                    targetUrl = lastPage.currentWebView.url ?: ""
                    targetUrl = GarsarexPathUtils.stripAppPrefix(GarsarexAppLauncher(miniAppInfo!!.run {
                        GarsarexAppInfo(appId, appName, this.mainPackage?.mappVersionId ?: "")
                    }), targetUrl)
                } else {
                    targetUrl = lastPage.pagePath
                    targetUrl = GarsarexPathUtils.stripAppPrefix(GarsarexAppLauncher(miniAppInfo!!.run {
                        GarsarexAppInfo(appId, appName, this.mainPackage?.mappVersionId ?: "")
                    }), targetUrl)
                }
                targetUrl
            } else ""
            val menuData = MenuClickData(
                miniAppInfo = miniAppInfo?.run {
                    MiniAppInfo(
                        appId = appId ?: "",
                        appName = appName ?: "",
                        appSlogan = appSlogan ?: "",
                        appLogo = appLogo ?: "",
                        appDesc = appDesc ?: "",
                        status = status ?: "",
                        version = version ?: "",
                        rating = rating ?: 5.0f,
                        instanceId = mainPackage?.mappVersionId ?: "",
                        createTime = createTime ?: "",
                        modifyTime = modifyTime ?: "",
                        ownerName = ownerName ?: ""
                    )
                } ?: MiniAppInfo(
                    appId = "",
                    appName = "",
                    appSlogan = "",
                    appLogo = "",
                    appDesc = "",
                    status = "",
                    version = "",
                    rating = 5.0f,
                    instanceId = "",
                    createTime = "",
                    modifyTime = "",
                    ownerName = ""
                ),
                pagePath = path
            )
            val data = createGson().toJson(menuData)
            val launcher = GarsarexLauncher.currentInstance
            val menuId = menuItem.menuId
            // The host is told about the tap through the current launcher's event handler, as the
            // item's menuId plus the serialized app info and page path.
            launcher.eventHandler.onMenuItemClick(menuId, data)
        }
    }
}
