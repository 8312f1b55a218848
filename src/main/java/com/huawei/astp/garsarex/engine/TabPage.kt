/*
 * Hosts a mini app's tab pages. The constructor builds a TabBar from the app config and creates
 * one WebView per tab entry through addWebView. switchTab then picks the matching WebView, loads
 * it lazily on its first visit and raises it above the others. Tab selection lives in the TabBar's
 * item views, while the shown page is tracked through currentWebView and pagePath.
 */
package com.huawei.astp.garsarex.engine

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.engine.TabBar
import com.huawei.astp.macle.engine.TabItemView
import com.huawei.astp.macle.model.TabBarConfig
import com.huawei.astp.garsarex.util.GarsarexPathUtils
import app.bridge.ViewEngine
import app.util.CryptoColorUtils

class TabPage(pagePath: String, activity: Activity, viewNative: ViewEngine) :
    BasePage(pagePath, activity, viewNative, true) {

    val tabBar: TabBar

    init {
        // With no tabBar in the app config an empty config is used, so the bar is still added but
        // holds no items and no WebViews are created.
        val tabBarConfig = viewNative.miniAppEngine.appConfig.tabBar ?: TabBarConfig("", listOf())
        tabBar = TabBar(activity, tabBarConfig, this)
        findViewById<LinearLayout>(R.id.layout_bottom)!!.apply {
            visibility = View.VISIBLE
            addView(
                tabBar,
                LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            )

            // create the tab pages for the first time
            tabBarConfig.list.forEach {
                addWebView(it.pagePath)
            }
        }
    }

    override fun openPage(htmlUrl: String) {
        // Launch and tab switching share one path; "appLaunch" is the launch type loadHtmlUrl
        // receives if this tab has not been loaded yet.
        switchTab(htmlUrl, "appLaunch")
    }

    fun switchTab(url: String, launchType: String) {
        val path = Uri.parse(url).path!!
        // Example: url "pages/home.html?x=1" gives path "pages/home.html", newPagePath
        // "pages/home" and pageHtml "pages/home.html"; tab items are compared against pageHtml and
        // WebViews against newPagePath.
        val newPagePath = path.substringBeforeLast('.')
        val pageHtml =
            if (newPagePath.endsWith(".html")) newPagePath else "$newPagePath.html"

        val tabBarContainer = tabBar.tabContainer
        for (index in 0 until tabBarContainer.childCount) {
            // Every child is cast, so the tab container must hold only TabItemView children.
            val tabItemView = tabBarContainer.getChildAt(index) as TabItemView
            // Tab selection is updated even when no WebView below matches, in which case nothing
            // else changes.
            tabItemView.isSelected = TextUtils.equals(pageHtml, tabItemView.pagePath)
        }

        var found = false
        for (index in 0 until webLayout.childCount) {
            val webViewForMiniApp = webLayout.getChildAt(index) as WebViewForMiniApp
            val pagePath = if (webViewForMiniApp.path.endsWith(".html")) {
                webViewForMiniApp.path.substringBeforeLast('.')
            } else {
                webViewForMiniApp.path
            }
            if (pagePath == newPagePath) {
                currentWebView = webViewForMiniApp
                found = true
                break
            }
        }

        if (found) {
            viewNative.reportRoute("switchTab", "")

            // An empty url means this tab's WebView was created but never loaded, so the first
            // visit loads it and later visits only send the new-page event.
            if (TextUtils.isEmpty(currentWebView.url)) {
                if (viewNative.miniAppEngine.restartPage == "homePageAndLatestPage") {
                    // save the current page path for tab page
                    GarsarexPathUtils.savePagePath(url, viewNative.miniAppEngine.miniAppParams.appId)
                }
                loadHtmlUrl(url, launchType)
            } else {
                viewNative.sendNewPageEvent()
            }

            // move the current page to the top according to the z-order
            webLayout.removeView(currentWebView)
            webLayout.addView(currentWebView)
            // pagePath is updated before applyNavigationBar runs, and only when a matching WebView
            // was found.
            pagePath = newPagePath
            applyNavigationBar()
        }
    }

    fun setTabBarBackgroundColor(backgroundColor: String) {
        // The parsed color is applied to the bottom layout that holds the tab bar, not to the
        // TabBar view itself.
        val color = CryptoColorUtils.parseColor(backgroundColor)
        findViewById<LinearLayout>(R.id.layout_bottom)!!.setBackgroundColor(color)
    }
}
