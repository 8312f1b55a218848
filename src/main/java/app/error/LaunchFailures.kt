package app.error

import android.util.Log
import app.garsarex.core.GarsarexLauncher
import app.garsarex.core.ServiceHelper
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.macle.store.GarsarexAppLauncher
import com.huawei.astp.macle.ui.MaBaseActivity

/**
 * A mini app's launch ended without starting: the start callback that startMiniApp stored under
 * "<appId>_start" gets the code and message (onFail while isSuccess is false).
 */
fun sendFailure(launcher: GarsarexAppLauncher, code: Int, message: String, isSuccess: Boolean) {
    val key = launcher.getAppId() + "_start"
    val info = CallbackInfo(code, message)
    Log.e(key, info.toString())
    GarsarexLauncher.currentInstance.invokeCallback(key, info, isSuccess)
}

/**
 * The same from the mini app's own activity. In multi-process mode that activity runs in its own
 * process, apart from the stored callback, so the result goes through the work service, which
 * hands it to the host process's callback.
 */
fun sendFailureInActivity(
    activity: MaBaseActivity,
    launcher: GarsarexAppLauncher,
    code: Int,
    message: String,
    isSuccess: Boolean
) {
    if (GarsarexLauncher.currentInstance.settings.useMultiProcess) {
        val key = launcher.getAppId() + "_start"
        val info = CallbackInfo(code, message)
        Log.e(activity.javaClass.simpleName, "$key $info")
        ServiceHelper.serviceBinder?.sendCallbackResult(key, info, isSuccess)
    } else {
        sendFailure(launcher, code, message, isSuccess)
    }
}
