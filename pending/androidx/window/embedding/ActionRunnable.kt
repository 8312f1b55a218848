package androidx.window.embedding

import android.util.Log
import app.bridge.MiniAppEngine
import app.garsarex.bridge.JsCallback
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.messaging.ImageDownload
import com.huawei.biometric.dialog.LocalAuthenticationDialog
import com.huawei.facerecognition.FaceManager
import org.json.JSONObject

/**
 * layer fixes the expected types of arg1 and arg2. Branches 0 and 1 pass nulls through, while the
 * others throw on null or on a mismatched type.
 */
internal class ActionRunnable(
    private val arg1: Any?, private val arg2: Any?, private val layer: Int
) : Runnable {
    override fun run() {
        when (layer) {
            0 -> {
                ExtensionEmbeddingBackend.SplitListenerWrapper.a(
                    arg1 as ExtensionEmbeddingBackend.SplitListenerWrapper?,
                    arg2 as List<SplitInfo>?
                )
            }

            1 -> {
                ImageDownload.a(
                    arg1 as ImageDownload?,
                    arg2 as TaskCompletionSource<Void?>?
                )
            }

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
                        .emit(
                            "ON_SOCKET_MESSAGE",
                            it.pageNavigator
                                .currentPage(), result.toString()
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
