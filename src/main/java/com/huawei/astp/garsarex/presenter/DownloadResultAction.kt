/*
 * Runs a mini app launch as a plain () -> Unit. An app that is not cached is downloaded through
 * the loader: a non-success result code shows the matching UI state and stops the launch, while
 * SUCCESS goes on. A cached app calls prepare instead. Both paths then need prepareFramework to be
 * granted before switching to the open view and starting the app.
 */
package com.huawei.astp.garsarex.presenter

import app.loader2.MiniAppLoader
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import java.io.FileNotFoundException

class DownloadResultAction(private val
                           cached: Boolean,private val loader: MiniAppLoader) : () -> Unit{
    private fun handleDownloadResult() {
        if (!cached) {
            val res = loader.download(
                loader.appStore.appName,
                loader.appStore.appId,
                loader.appStore.instanceId,
                loader.appStore.appInfo.packageUrl
            )
            // Every branch except SUCCESS ends the launch after showing its screen; for example,
            // QRCODE_EXPIRED and MINI_PROGRAM_DOWNLOAD_URL_EMPTY both show the expired view.
            if (res == CallbackCodeEnum.MINI_PROGRAM_INACTIVE.value) {
                loader.openUi.changeToInactiveView()
                return
            } else if (res == CallbackCodeEnum.MINI_PROGRAM_DEPRECATE.value) {
                loader.openUi.changeToDeprecatedView()
                return
            } else if (res == CallbackCodeEnum.TENANT_DEVICE_CONTROL.value) {
                loader.openUi.changeToDeviceControlView()
                return
            } else if (res == CallbackCodeEnum.HOST_APP_UNAVAILABLE.value
                || res == CallbackCodeEnum.THIRD_PARTY_ID_INVALID.value
            ) {
                loader.openUi.changeToHostUnavailableView()
                return
            } else if (res == CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value
                || res == CallbackCodeEnum.MINI_PROGRAM_UNZIP_FAIL.value
                || res == CallbackCodeEnum.MINI_PROGRAM_ZIP_INVALID.value
                || res == CallbackCodeEnum.MINI_PROGRAM_SIGN_CHECK_FAIL.value
            ) {
                loader.openUi.downloadFail(res)
                return
            } else if (res == CallbackCodeEnum.QRCODE_EXPIRED.value || res == CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_URL_EMPTY.value) {
                loader.openUi.changeToQrCodeExpiredView()
                return
            } else if (res == CallbackCodeEnum.SUCCESS.value) {

            } else {
                // Any result code not listed above closes the mini app.
                loader.openUi.exitMiniApp()
                return
            }
        } else {
            // The cached copy is launched without a download, so the launch does not wait on
            // prepare's result.
            loader.prepare(loader.appStore.appId)
        }

        // Checked on both paths; if it is not granted, the framework download failure is shown and
        // the launch ends.
        if (!loader.openUi.maApp.prepareFramework().isGranted) {
            loader.openUi.downloadFwkFail()
            return
        }

        // Only FileNotFoundException is turned into the open-fail screen; other exceptions pass to
        // the caller.
        try {
            loader.openUi.changeToOpenView()
            loader.openUi.maApp.prepareAndStart(loader.gui)
        } catch (e: FileNotFoundException) {
            loader.openUi.openFail()
        }
    }

    override fun invoke(): Unit {
        handleDownloadResult()
    }

}
