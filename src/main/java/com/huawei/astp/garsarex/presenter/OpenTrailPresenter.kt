/*
 * Loads a trial build of a mini app, identified by its version and sign, through queryTrialApp.
 * download shows loading, reports start and finish events around the query and returns the
 * UiRefreshCallback's resultCode. prepare repeats the query on a new thread with a
 * BackgroundUpdateCallback. hasCachedApp defers to the base class only when an instanceId is
 * present.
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

internal class OpenTrailPresenter(
    appStore: GarsarexAppLauncher,
    uiOperation: OpenUIOperation,
    gui: HostContainer
) : MiniAppLoader(appStore, uiOperation, gui) {

    private val logTag = "OpenTrailPresenter"

    override fun download(
        appName: String, appId: String, instanceId: String,
        appPackageUrl: String
    ): Int {
        openUi.showLoading()
        Log.d(logTag,
            "mini app [$appName] download begin..."
        )
        GarsarexSdk.reportEvent(appId, "startDownloadPack", System.currentTimeMillis())
        // Unlike the first-open and QR code loaders, the third argument here is true whatever the
        // instanceId.
        val callback = UiRefreshCallback(
            appPackageUrl, openUi,
            true
        )
        AppletCloudApi.queryTrialApp(
            appId,appStore.appVersion,appStore.sign,callback)
        // Read straight after queryTrialApp returns, so the code must already be set by then.
        val ret = callback.resultCode
        GarsarexSdk.reportEvent(appId, "finishDownloadPack", System.currentTimeMillis())
        return ret
    }

    override fun hasCachedApp(): Boolean {
        // 没有instanceId时不视为已缓存
        return if (TextUtils.isEmpty(appStore.instanceId)) {
            false
        } else {
            // With an instanceId present, the base class decides.
            super.hasCachedApp()
        }
    }

    override fun prepare(appId: String) {
        thread {
            AppletCloudApi.queryTrialApp(appId,appStore.appVersion,appStore.sign,BackgroundUpdateCallback(openUi))
        }
    }

}
