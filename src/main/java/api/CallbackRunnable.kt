/*
 * Runs one of three deferred actions chosen by kind, with payload and extra cast to types that
 * depend on kind. Kind 0 forwards a JSONObject to a JsCallback as success. Kind 1 looks up
 * background update info for an app id, downloads and verifies its main package, and reports
 * success or fail. Any other kind shares text through ShareUtils. A caller that passes types not
 * matching the kind gets a ClassCastException inside run.
 */
package api

import android.util.Log
import app.garsarex.bridge.JsCallback
import com.huawei.astp.garsarex.model.GarsarexAppInfo
import com.huawei.astp.garsarex.model.OpenTypeEnum
import com.huawei.astp.macle.store.GarsarexAppLauncher
import app.file.BackgroundUpdateRegistry
import jsbridge.ShareRequest
import org.json.JSONException
import org.json.JSONObject
import app.share.ShareUtils

class CallbackRunnable(
    private val payload: Any?,
    private val extra: Any?,
    private val kind: Int
) : Runnable {

    override fun run() {
        // Kind 0 expects a JSONObject and a JsCallback, kind 1 an app id String and a JsCallback,
        // and every other value a ShareRequest and a String.
        when (kind) {
            0 -> {
                val data = payload as JSONObject
                val jsCb = extra as JsCallback
                Log.i("[API:request]", "success, output: $data")
                jsCb.success(data)
            }
            1 -> {
                val appId = payload as String
                val jsCb = extra as JsCallback
                // With no update info registered for this app id, the callback fails and no
                // download is tried.
                val updateInfo = BackgroundUpdateRegistry.getUpdateInfo(appId)
                if (updateInfo == null) {
                    Log.e("DefaultGarsarexEventHandler", "request app info failed.")
                    jsCb.fail()
                    return
                }
                try {
                    // These !! reads throw NullPointerException when mainPackage or its url,
                    // publicKey or digest is null; the handler below reports that as incomplete
                    // app info.
                    val packageUrl = updateInfo.mainPackage!!.url!!
                    val packagePublicKey = updateInfo.mainPackage!!.publicKey!!
                    val digest = updateInfo.mainPackage!!.digest!!
                    val appInfo = GarsarexAppInfo()
                    appInfo.id = updateInfo.appId
                    appInfo.version = updateInfo.version
                    appInfo.name = updateInfo.appName
                    appInfo.logo = updateInfo.appLogo
                    appInfo.status = updateInfo.status
                    val mainPackage = updateInfo.mainPackage
                    if (mainPackage != null) {
                        // mappVersionId is required too, and a null one also ends in the
                        // NullPointerException handler.
                        appInfo.instanceId = mainPackage.mappVersionId!!
                        appInfo.packageUrl = mainPackage.url!!
                    }
                    // The launcher is built only to download and verify the package; it is not
                    // started here.
                    val launcher = GarsarexAppLauncher(appInfo, OpenTypeEnum.NORMAL_OPEN)
                    // The package URL, public key and digest are passed together, and
                    // result.isGranted() alone decides between success and fail.
                    val result = launcher.downloadAndVerifyPackage(packageUrl, packagePublicKey, digest)
                    // If verification does not succeed, the call fails.
                    if (result.isGranted()) {
                        jsCb.success(JSONObject().put("errMsg", "update success."))
                    } else {
                        jsCb.fail()
                    }
                } catch (e: JSONException) {
                    Log.e("DefaultGarsarexEventHandler", "parse app info failed.")
                    jsCb.fail()
                } catch (e: NullPointerException) {
                    Log.e("DefaultGarsarexEventHandler", "app info incomplete.")
                    jsCb.fail()
                }
            }
            else -> {
                // The share branch reports nothing back and uses only the request's activity
                // field.
                val activity = payload as ShareRequest
                val shareText = extra as String
                ShareUtils.shareText(activity.activity, shareText)
            }
        }
    }
}
