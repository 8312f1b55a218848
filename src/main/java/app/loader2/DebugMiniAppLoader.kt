/*
 * Debug variant of the mini app loader. It shows the loading UI, downloads and unzips the package
 * straight from its URL, and does no preparation step.
 */
package app.loader2

import android.util.Log
import app.garsarex.bridge.HostContainer
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import com.huawei.astp.macle.store.GarsarexAppLauncher
import com.huawei.astp.macle.ui.OpenUIOperation

class DebugMiniAppLoader(appStore: GarsarexAppLauncher, openUi: OpenUIOperation, gui: HostContainer) : MiniAppLoader(appStore, openUi, gui) {

    private val TAG = "OpenDebugMiniApp"


    override fun download(appName: String, appId: String, instanceId: String, appPackageUrl: String): Int {
        openUi.showLoading()
        Log.d(TAG, "mini app [$appId] download begin...")
        // Only appPackageUrl is used here. The isGranted flag chooses between the SUCCESS and
        // MINI_PROGRAM_DOWNLOAD_FAILED codes.
        return if (openUi.maApp.downloadAndUnzip(appPackageUrl).isGranted) CallbackCodeEnum.SUCCESS.value else CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED.value
    }

    override fun prepare(appId: String) {

    }



}
