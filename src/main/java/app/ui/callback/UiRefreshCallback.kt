/*
 * Handles the app info query during launch. Failures go to a failure sender, with the code passed
 * through or mapped to query failure. On success, it picks a download URL, refreshes the
 * operation, and stops early for a stopped or deprecated app. Otherwise it may start a version
 * config fetch on a new thread, then downloads and verifies the package and saves its version id.
 * Every path sets resultCode to the outcome.
 */
package app.ui.callback

import android.text.TextUtils
import android.util.Log
import app.error.sendFailure
import app.error.sendFailureInActivity
import app.prefs.MalceVersionPrefs
import app.report.EventReporter
import com.huawei.astp.garsarex.manager.FetchVersionConfigTask
import com.huawei.astp.garsarex.model.CallbackCodeEnum.BUNDLE_ID_THIRD_PARTY_ID_NOT_CORRSPOND
import com.huawei.astp.garsarex.model.CallbackCodeEnum.HOST_APP_UNAVAILABLE
import com.huawei.astp.garsarex.model.CallbackCodeEnum.MINI_PROGRAM_DEPRECATE
import com.huawei.astp.garsarex.model.CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_FAILED
import com.huawei.astp.garsarex.model.CallbackCodeEnum.MINI_PROGRAM_DOWNLOAD_URL_EMPTY
import com.huawei.astp.garsarex.model.CallbackCodeEnum.MINI_PROGRAM_INACTIVE
import com.huawei.astp.garsarex.model.CallbackCodeEnum.MINI_PROGRAM_SIGN_CHECK_FAIL
import com.huawei.astp.garsarex.model.CallbackCodeEnum.MINI_PROGRAM_UNZIP_FAIL
import com.huawei.astp.garsarex.model.CallbackCodeEnum.MINI_PROGRAM_ZIP_INVALID
import com.huawei.astp.garsarex.model.CallbackCodeEnum.QRCODE_EXPIRED
import com.huawei.astp.garsarex.model.CallbackCodeEnum.QUERY_MINI_PROGRAM_FAIL
import com.huawei.astp.garsarex.model.CallbackCodeEnum.SUCCESS
import com.huawei.astp.garsarex.model.CallbackCodeEnum.TENANT_DEVICE_CONTROL
import com.huawei.astp.garsarex.model.CallbackCodeEnum.THIRD_PARTY_ID_INVALID
import com.huawei.astp.garsarex.model.CallbackCodeEnum.THIRD_PARTY_ID_NO_PERMISSION
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.astp.macle.ui.OpenUIOperation
import kotlin.concurrent.thread

class UiRefreshCallback(
    val packageUrl: String,
    val operation: OpenUIOperation,
    val checkUpdate: Boolean
) : MiniAppInfoCallback() {

    /**
     * The six listed codes are sent unchanged. Any other code is sent as QUERY_MINI_PROGRAM_FAIL,
     * though resultCode keeps the raw code, so a network error code is stored while the query
     * failure is sent. An operation that is a MaBaseActivity uses the activity-specific sender.
     */
    override fun handleError(code: Int, errorMsg: String) {
        Log.e(tag, "query app info failed.$code")
        resultCode = code
        if (code == THIRD_PARTY_ID_INVALID.value
            || code == BUNDLE_ID_THIRD_PARTY_ID_NOT_CORRSPOND.value
            || code == HOST_APP_UNAVAILABLE.value
            || code == TENANT_DEVICE_CONTROL.value
            || code == THIRD_PARTY_ID_NO_PERMISSION.value
            || code == QRCODE_EXPIRED.value
        ) {
            if (operation is MaBaseActivity) {
                sendFailureInActivity(operation, operation.maApp, code, errorMsg, false)
            } else {
                sendFailure(operation.maApp, code, errorMsg, false)
            }
        } else {
            if (operation is MaBaseActivity) {
                sendFailureInActivity(
                    operation, operation.maApp, QUERY_MINI_PROGRAM_FAIL.value, errorMsg, false
                )
            } else {
                sendFailure(operation.maApp, QUERY_MINI_PROGRAM_FAIL.value, errorMsg, false)
            }
        }
    }

    override fun handleAppInfo(data: RsMiniAppInfo) {
        // The server's main package URL, when not empty, wins over packageUrl. If both are empty,
        // the flow fails without downloading.
        val downloadUrl = data.mainPackage?.url?.takeIf { it.isNotEmpty() } ?: packageUrl
        Log.d(tag, "downloadUrl = $downloadUrl")
        if (downloadUrl.isEmpty()) {
            resultCode = MINI_PROGRAM_DOWNLOAD_URL_EMPTY.value
            sendFailure(
                operation.maApp,
                MINI_PROGRAM_DOWNLOAD_URL_EMPTY.value,
                "The mini program package url is empty.",
                false
            )
            return
        }

        // This runs only after the URL check, so a response with no usable URL leaves the
        // operation's data untouched.
        operation.refreshData(data)

        // 刷新应用名称
        if (!TextUtils.isEmpty(data.appName)) {
            operation.refreshName()
        }

        // 刷新应用图标
        if (!TextUtils.isEmpty(data.appLogo)) {
            operation.refreshLogo()
        }

        // A stopped or deprecated app keeps the refreshed data but is neither downloaded nor
        // recorded as started.
        if (TextUtils.equals(data.status, "INACTIVE")) { // 小应用已停用
            resultCode = MINI_PROGRAM_INACTIVE.value
            return
        } else if (TextUtils.equals(data.status, "DEPRECATED")) { // 小应用已失效
            resultCode = MINI_PROGRAM_DEPRECATE.value
            return
        }

        if (checkUpdate) {
            // The fetch task runs on its own thread, alongside the download below, with the
            // instance id read after refreshData.
            thread(block = FetchVersionConfigTask(operation.maApp.getAppId(), operation.maApp.getInstanceId()))
        }

        // A missing public key or digest is passed as an empty string rather than null.
        val downloadResult = operation.maApp.downloadAndVerifyPackage(
            downloadUrl,
            data.mainPackage?.publicKey ?: "",
            data.mainPackage?.digest ?: ""
        )
        if (downloadResult.isGranted()) {
            // 存储小应用版本
            data.mainPackage?.mappVersionId?.let {
                // 懒加载单例（双重检查）
                if (MalceVersionPrefs.instance == null) {
                    synchronized(MalceVersionPrefs.lock) {
                        if (MalceVersionPrefs.instance == null) {
                            MalceVersionPrefs.instance = MalceVersionPrefs()
                        }
                    }
                }
                // The version is stored under the app id. When the server gives no version id,
                // nothing is stored, but the result is still SUCCESS.
                MalceVersionPrefs.instance?.putString(data.appId, it)
            }
            resultCode = SUCCESS.value
        } else if (
            downloadResult.count == MINI_PROGRAM_SIGN_CHECK_FAIL.value
            || downloadResult.count == MINI_PROGRAM_UNZIP_FAIL.value
            || downloadResult.count == MINI_PROGRAM_ZIP_INVALID.value
        ) {
            // 包校验失败/解压失败/zip包无效
            resultCode = downloadResult.count
        } else {
            resultCode = MINI_PROGRAM_DOWNLOAD_FAILED.value
        }
        // Startup is recorded after every download outcome, success or failure, but not after the
        // earlier returns.
        EventReporter.recordAppStartup(operation.maApp.getAppId(), operation.maApp.getAppVersion())
    }
}
