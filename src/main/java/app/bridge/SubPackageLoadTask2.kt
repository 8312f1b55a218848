/*
 * Wraps the caller's callback in a SubPackageQueryCallback, then asks the cloud for the trial
 * version when the app has a non-empty sign, or otherwise for its latest version.
 */
package app.bridge

import android.text.TextUtils
import app.garsarex.bridge.JsCallback
import app.util.AppletCloudApi

class SubPackageLoadTask2(
    private val owner: MiniProgramPage,
    private val subPackageRoot: SubPackage2,
    private val callback: JsCallback
) : Runnable {
    override fun run() {
        val callback = SubPackageQueryCallback(owner, subPackageRoot, callback)
        val ma = owner.maApp
        if (!TextUtils.isEmpty(ma.sign)) {
            AppletCloudApi.queryTrialApp(ma.appId, ma.appVersion, ma.sign, callback)
        } else {
            AppletCloudApi.queryLatestVersion(ma.appId, callback)
        }
    }
}
