/*
 * Holds the state that one init call creates: the context, host, settings, registries of listeners
 * and report handlers, and callbacks keyed by string. The mini-app and enterprise settings keep
 * these defaults until GlobalConfigCallback replaces them. invokeCallback is the path by which
 * results sent back by the work service reach a registered callback.
 */
package app.garsarex.core

import android.content.Context
import android.util.Log
import app.garsarex.bridge.AppletHost
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.PermissionScope
import app.garsarex.bridge.ResultCallback
import app.miniapp.ReportHandler
import com.huawei.astp.garsarex.model.CallbackInfo
import com.huawei.astp.garsarex.model.EnterpriseInfo
import com.huawei.astp.garsarex.model.MiniAppConfigInfo
import com.huawei.astp.macle.sdk.MacleSettings
import com.huawei.astp.macle.sdk.v2.ReportType

class GarsarexSession(
    appContext: Context,
    garsarexEventHandler: AppletHost,
    garsarexSettings: MacleSettings
) {
    val logTag: String = javaClass.simpleName
    val appContext: Context = appContext
    val eventHandler: AppletHost = garsarexEventHandler
    val settings: MacleSettings = garsarexSettings
    val listeners: MutableList<JsApiHandler> = ArrayList()
    val messageListeners: MutableList<PermissionScope> = ArrayList()
    val reportHandlers: MutableMap<ReportType, ReportHandler> = HashMap()
    val callbacks: MutableMap<String, ResultCallback<in CallbackInfo>> = HashMap()
    var miniAppConfig = MiniAppConfigInfo(true, 5)
    var enterpriseInfo = EnterpriseInfo("", "", "")

    /**
     * The key is looked up but not removed, so one callback can receive several results; an
     * unknown key is logged and ignored, and isSuccess selects onSuccess or onFail.
     */
    fun invokeCallback(key: String, info: CallbackInfo, isSuccess: Boolean) {
        val callback = callbacks[key]
        if (callback == null) {
            Log.e(logTag,"callback not found. key=$key")
            return
        }
        if (isSuccess) {
            callback.onSuccess(info)
        } else {
            callback.onFail(info)
        }
    }
}
