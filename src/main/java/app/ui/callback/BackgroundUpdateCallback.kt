/*
 * Handles the result of an app info query for a mini app that is already open. A failure is
 * reported and may switch the screen to one of three error views. Data that includes a main
 * package refreshes the operation and is recorded in BackgroundUpdateRegistry through the open
 * updateOnInstanceChange hook. A stopped or deprecated status then switches the view and drops the
 * registry entry. Only the hook can be overridden, because both handlers are final.
 */
package app.ui.callback

import android.text.TextUtils
import android.util.Log
import app.file.BackgroundUpdateRegistry
import app.garsarex.core.GarsarexLauncher
import app.report.EventReporter
import com.huawei.astp.garsarex.model.CallbackCodeEnum.HOST_APP_UNAVAILABLE
import com.huawei.astp.garsarex.model.CallbackCodeEnum.QRCODE_EXPIRED
import com.huawei.astp.garsarex.model.CallbackCodeEnum.TENANT_DEVICE_CONTROL
import com.huawei.astp.garsarex.model.CallbackCodeEnum.THIRD_PARTY_ID_INVALID
import com.huawei.astp.garsarex.model.RsMiniAppInfo
import com.huawei.astp.macle.ui.OpenUIOperation

open class BackgroundUpdateCallback(val operation: OpenUIOperation) : MiniAppInfoCallback() {

    /**
     * Every code is reported first. Codes other than the four checked below are reported only, and
     * the current view stays.
     */
    final override fun handleError(code: Int, errorMsg: String) {
        // 上报结果
        EventReporter.reportSdkEvent(
            operation.maApp.getAppId(), operation.maApp.getAppVersion(), null, code, GarsarexLauncher.currentInstance.appContext.packageName
        )
        // 宿主应用不可用：展示无效视图
        if (code == HOST_APP_UNAVAILABLE.value || code == THIRD_PARTY_ID_INVALID.value) {
            operation.changeToHostUnavailableView()
        }
        // 租户设备限制
        if (code == TENANT_DEVICE_CONTROL.value) {
            operation.changeToDeviceControlView()
        }
        // 二维码过期
        if (code == QRCODE_EXPIRED.value) {
            operation.changeToQrCodeExpiredView()
        }
    }

    final override fun handleAppInfo(data: RsMiniAppInfo) {
        if (data.mainPackage == null) {
            return
        }
        // This is read before refreshData so that updateOnInstanceChange compares the server
        // version with the id the app had before this response.
        val oldInstanceId = operation.maApp.getInstanceId()
        operation.refreshData(data, false)

        updateOnInstanceChange(oldInstanceId, data)

        // Only a stopped or deprecated app has its registry entry removed. For any other status,
        // the update info just recorded is kept.
        if (TextUtils.equals(data.status, "INACTIVE")) { // 小应用已停用
            operation.changeToInactiveView()
        } else if (TextUtils.equals(data.status, "DEPRECATED")) { // 小应用已失效
            operation.changeToDeprecatedView()
        } else {
            return
        }

        BackgroundUpdateRegistry.removeUpdateInfo(data.appId)
    }

    /**
     * If the server's version id differs from the old instance id (say "a" against "b"), both the
     * app id and the full data are recorded, and an update check may start. If they match, only
     * the app id is recorded. An empty app id records nothing in either branch.
     */
    open fun updateOnInstanceChange(oldInstanceId: String, data: RsMiniAppInfo) {
        if (!TextUtils.equals(data.mainPackage?.mappVersionId, oldInstanceId)) {
            // 云侧最新版本
            val appId = data.appId
            if (appId.isEmpty()) {
                Log.i("BackGroundUpdateManager", "addUpdateInfo params error")
            } else {
                BackgroundUpdateRegistry.updateIdList.add(appId)
                BackgroundUpdateRegistry.updateInfoMap[appId] = data
            }
            // The check is skipped when there is no engine or its service is not ready, but the
            // recorded data stays in the registry.
            if (operation.maApp.engine?.engineLoader?.serviceReady == true) {
                operation.maApp.engine?.checkMiniAppUpdate()
            }
        } else {
            val appId = data.appId
            if (appId.isEmpty()) {
                Log.i("BackGroundUpdateManager", "addUpdateInfo params error")
            } else {
                BackgroundUpdateRegistry.updateIdList.add(appId)
            }
        }
    }
}
