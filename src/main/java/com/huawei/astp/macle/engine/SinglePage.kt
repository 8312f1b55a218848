/*
 * A BasePage with exactly one web view, created for its path at construction; openPage loads the
 * URL with open type "appLaunch".
 */
package com.huawei.astp.macle.engine

import android.app.Activity
import app.bridge.ViewEngine

class SinglePage(path: String, activity: Activity, viewNative: ViewEngine, navigationBarTransparent: Boolean) :
    BasePage(
        path = path,
        activity = activity,
        viewNative = viewNative,
        navigationBarTransparent = navigationBarTransparent
    ) {

    init {
        // Runs after BasePage's init, so webLayout already exists to receive the view.
        addWebView(path)
    }

    override fun openPage(htmlUrl: String) {
        loadHtmlUrl(htmlUrl, "appLaunch")
    }

}
