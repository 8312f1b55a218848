package androidx.window.embedding

import android.util.Log
import app.bridge.MiniAppEngine
import app.garsarex.bridge.JsCallback
import com.huawei.biometric.dialog.LocalAuthenticationDialog
import com.huawei.facerecognition.FaceManager
import org.json.JSONObject

/**
 * layer fixes the expected types of arg1 and arg2; the branches throw on null or on a mismatched
 * type.
 */
internal class ActionRunnable(
    private val arg1: Any?, private val arg2: Any?, private val layer: Int
) : Runnable {
    override fun run() {
        when (layer) {
            // Layers 0 and 1 were lambdas of androidx.window (SplitListenerWrapper) and of
            // firebase-messaging (ImageDownload) that R8 merged in here; those libraries run their own
            // copies, and no code of the app makes these two layers.
            2 -> {
                val obj = arg1 as JSONObject
                (arg2 as JsCallback).also {
                    Log.d("getBackgroundFetchData", "fail")
                    // This changes the caller's JSONObject in place before handing it to fail.
                    obj.put("errMsg", "getBackgroundFetchData:fail")
                    it.fail(obj)
                }
            }

            3 -> {
                val engine = arg1 as MiniAppEngine
                val result = arg2 as JSONObject
                engine.let {
                    // The result is delivered as a string to whichever page is current at run
                    // time.
                    it.engineLoader
                        .invokeWithResult(
                            "ON_SOCKET_MESSAGE",
                            it.pageNavigator
                                .getTopWebViewId(), result.toString()
                        )
                }
            }

            else -> {
                val biometricDialog = arg1 as LocalAuthenticationDialog
                val authenticationResult = arg2 as FaceManager.AuthenticationResult
                // The cipher goes to the callback only if one is set. The dialog is dismissed in
                // either case, after the callback.
                val cryptoCallback = biometricDialog.cryptoCallback
                cryptoCallback?.onSuccess(authenticationResult.getCryptoObject().cipher)
                biometricDialog.dismiss()
            }
        }
    }
}
