/*
 * Loads a mini app by asking the cloud for its latest version. download shows loading and reports
 * start and finish events around queryLatestVersion. It then returns the resultCode that the
 * UiRefreshCallback holds once the query returns. prepare repeats the query on a new thread with a
 * BackgroundUpdateCallback, so the caller is not held.
 */
package com.huawei.astp.garsarex.presenter

import android.text.TextUtils
import android.util.Log
import app.garsarex.bridge.HostContainer
import app.garsarex.bridge.GarsarexSdk
import app.loader2.MiniAppLoader
import com.huawei.astp.macle.store.GarsarexAppLauncher
import com.huawei.astp.macle.ui.OpenUIOperation
import app.ui.callback.BackgroundUpdateCallback
import app.ui.callback.UiRefreshCallback
import app.util.AppletCloudApi
import kotlin.concurrent.thread

internal class FirstOpenPresenter(
    appStore: GarsarexAppLauncher,
    uiOperation: OpenUIOperation,
    gui: HostContainer
) : MiniAppLoader(appStore, uiOperation, gui) {

    private val logTag = "FirstOpenPresenter"

    override fun download(
        appName: String, appId: String, instanceId: String,
        appPackageUrl: String
    ): Int {
        openUi.showLoading()
        Log.d(logTag,
            "mini app [$appName] download begin..."
        )
        GarsarexSdk.reportEvent(appId, "startDownloadPack", System.currentTimeMillis())
        // The third argument is true only when the launcher has no instanceId.
        val callback = UiRefreshCallback(
            appPackageUrl, openUi,
            TextUtils.isEmpty(appStore.instanceId)
        )
        AppletCloudApi.queryLatestVersion(appId, callback)
        // Read straight after the query returns, so the callback must already hold its code by
        // then.
        val ret = callback.resultCode
        GarsarexSdk.reportEvent(appId, "finishDownloadPack", System.currentTimeMillis())
        return ret
    }

    override fun prepare(appId: String) {
        thread {
            AppletCloudApi.queryLatestVersion(appId, BackgroundUpdateCallback(openUi))
        }
    }

}
