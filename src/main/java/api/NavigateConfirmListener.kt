/*
 * Starts the target mini program once the user confirms navigation in a dialog. The settings'
 * multi-process flag picks the route. In-process starts go through MiniAppLauncher, with
 * parameters built from path and param and a NavigateCallback wrapping the JS callback.
 * Multi-process starts hand everything to NavigateToMiniProgramApi.launchMiniProgram.
 */
package api

import android.app.Activity
import android.content.DialogInterface
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsCallback
import app.garsarex.core.GarsarexLauncher
import app.miniapp.MiniAppLauncher
import com.huawei.astp.macle.api.NavigateToMiniProgramApi
import com.huawei.astp.garsarex.model.RsMiniAppInfo

/**
 * 导航确认监听器，实现DialogInterface.OnClickListener接口，用于处理用户在导航确认时的点击事件。
 */
class NavigateConfirmListener(private val context: ApiContext,
                              private val appInfo: RsMiniAppInfo,
                              private val path: String,
                              private val param: String,
                              private val callback: JsCallback,
                              private val activity: Activity) : DialogInterface.OnClickListener {
    // 重写onClick方法，定义点击确定按钮后的行为。
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // 判断是否使用多进程模式。
        if (!GarsarexLauncher.currentInstance.settings.useMultiProcess) {
            // 如果不使用多进程模式，构建跳转到小程序的参数并启动。
            val navigateParams = NavigateToMiniProgramApi.buildNavigateParams(path, param)
            // This branch launches from the context's host activity, while the multi-process
            // branch uses the activity given to the constructor.
            MiniAppLauncher.startMiniApp(context.container.hostActivity, appInfo, navigateParams,
                NavigateCallback(callback))
        } else {
            // 如果使用多进程模式，直接启动小程序。
            NavigateToMiniProgramApi.launchMiniProgram(activity, appInfo, path, param, callback)
        }
    }
}
