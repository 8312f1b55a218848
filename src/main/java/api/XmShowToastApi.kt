/*
 * Exposes the xm_showToast bridge API, showing the msg parameter as a toast on the host activity.
 * handle does the work and answers once, with an errMsg built from string resources.
 * handleWithContainer goes through JsBridgeUtils.invokeSafely, and getPermissions reads the
 * permission name from the annotation.
 */
package api

import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.MiniAppApiContext
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

/**
 * 显示Toast消息的API接口实现类。
 *
 * 该对象实现了 [JsApiHandler] 接口，用于在JavaScript调用时显示Toast消息。
 *
 * 需要的权限：xm_showToast
 */
@RequiredPermissions("xm_showToast")
object XmShowToastApi : JsApiHandler {

    /**
     * 处理显示Toast消息的请求。
     *
     * 从JavaScript传入的参数中获取消息内容 `msg` 字段，如果存在则显示Toast消息。
     * Toast的持续时间为2000毫秒，并且不支持自定义。
     *
     * @param context API上下文
     * @param params 包含消息内容 `msg` 字段的JSON对象
     * @param callback 用于返回成功或失败消息的回调
     */
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val apiResult = JSONObject()
        val activity = context.container.hostActivity
        // A missing msg key fails with the executeFailed and titleEmpty texts.
        if (params.has("msg")) {
            val msg = params.getString("msg")
            // Only a MaBaseActivity host can show the toast. Other hosts fail and return early, so
            // success is never sent after a failure.
            if (activity is MaBaseActivity) {
                // Passes "none", false, 2000 and null. None of these come from params, so callers
                // cannot change them.
                activity.showToast(msg, "none", false, 2000, null)
            } else {
                callback.fail(apiResult.put("errMsg", "showToast: " + activity.getString(R.string.executeFailed)))
                return
            }
            // put returns the same JSONObject, so apiResult itself is what the callback receives.
            val successResult = apiResult.put("errMsg", "showToast: " + activity.getString(R.string.executeSuccess))
            callback.success(successResult)
        } else {
            val failResult = apiResult.put("errMsg", "showToast: " + activity.getString(R.string.executeFailed) + ", " + activity.getString(R.string.titleEmpty))
            callback.fail(failResult)
        }
    }

    /**
     * 获取注解中声明的权限列表。
     *
     * @return 权限字符串数组
     */
    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }

    /**
     * 带容器信息的处理方法。
     *
     * 内部调用 [JsBridgeUtils.invokeSafely] 方法进行安全调用。
     *
     * @param context MiniApp API 上下文
     * @param params 参数对象
     * @param callback JavaScript 回调对象
     */
    override fun handleWithContainer(context: MiniAppApiContext, params: JSONObject, callback: JsCallback) {
        JsBridgeUtils.invokeSafely(this, context, params, callback)
    }
}
