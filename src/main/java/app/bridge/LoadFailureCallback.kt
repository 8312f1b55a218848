/*
 * Receives the result of loading a subpackage for a navigation that is waiting on it. On success
 * it resumes that navigation by passing the original command, params and callback to
 * pageOwner.handleNavigation. On failure it first fails the original callback, then shows a long
 * toast on the host activity. It finally reports a LOAD_SUB_PACKAGE_ERROR event carrying the app
 * id, the version, the host package name and the command with its params.
 */
package app.bridge

import android.widget.Toast
import app.garsarex.bridge.JsCallback
import com.huawei.astp.macle.R
import com.huawei.astp.garsarex.model.CallbackCodeEnum
import app.report.EventReporter
import org.json.JSONObject
import java.util.ArrayList

/**
 * 分包加载结果回调：加载成功后继续处理页面跳转，失败时提示并上报
 */
class LoadFailureCallback(
    private val pageOwner: ViewEngine,
    private val command: String,
    private val inputParams: String,
    private val callback: JsCallback
) : JsCallback {

    override fun success(outputParams: JSONObject) {
        pageOwner.handleNavigation(callback, command, inputParams)
    }

    override fun fail(outputParams: JSONObject) {
        callback.fail()

        // 获取上下文
        val nativeNav = pageOwner
        val host = nativeNav.garsarexGui

        Toast.makeText(
            host.hostActivity,
            host.hostActivity.getString(R.string.load_sub_package_error),
            Toast.LENGTH_LONG
        ).show()

        // 可观测性对接
        val errorInfo = ArrayList<String>()
        errorInfo.add("command is " + command + ", inputParams is " + inputParams)
        val engine = nativeNav.miniAppEngine
        EventReporter.reportSdkEvent(
            engine.miniAppParams.getAppId(),
            engine.miniAppParams.getAppVersion(),
            errorInfo,
            CallbackCodeEnum.LOAD_SUB_PACKAGE_ERROR.value,
            host.hostActivity.packageName
        )
    }
}
