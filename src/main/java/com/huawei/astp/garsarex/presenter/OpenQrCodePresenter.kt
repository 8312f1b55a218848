/*
 * Loads the exact mini app version named by a QR code rather than the latest one. download shows
 * loading, reports start and finish events around queryByVersion with appVersion, sign and
 * qrCodeType, and returns the callback's resultCode. prepare makes the same query on a new thread
 * with a QrCodeCallback, so the caller is not held.
 */
package com.huawei.astp.garsarex.presenter

import android.text.TextUtils
import android.util.Log
import app.garsarex.bridge.HostContainer
import app.garsarex.bridge.GarsarexSdk
import app.loader2.MiniAppLoader
import com.huawei.astp.macle.store.GarsarexAppLauncher
import com.huawei.astp.macle.ui.OpenUIOperation
import app.ui.callback.QrCodeCallback
import app.ui.callback.UiRefreshCallback
import app.util.AppletCloudApi
import kotlin.concurrent.thread

internal class OpenQrCodePresenter(
    appStore: GarsarexAppLauncher,
    uiOperation: OpenUIOperation,
    gui: HostContainer
) : MiniAppLoader(appStore, uiOperation, gui) {

    private val logTag = "OpenQrCodePresenter"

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
        // Local copy, so all four query arguments come from one read of the launcher.
        val appStore = this.appStore
        AppletCloudApi.queryByVersion(
            appId, appStore.appVersion, appStore.sign,
            appStore.appInfo.qrCodeType, callback
        )
        // Read straight after queryByVersion returns, so the code must already be set by then.
        val ret = callback.resultCode
        GarsarexSdk.reportEvent(appId, "finishDownloadPack", System.currentTimeMillis())
        return ret
    }

    override fun prepare(appId: String) {
        thread {
            AppletCloudApi.queryByVersion(
                appId, appStore.appVersion, appStore.sign,
                appStore.appInfo.qrCodeType,
                QrCodeCallback(openUi)
            )
        }
    }

}
