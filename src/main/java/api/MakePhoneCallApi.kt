/*
 * Opens the phone dialer filled in with the phoneNumber parameter, after checking that it is a
 * non-empty string. handle stores its context in the object's shared field and validates the
 * parameter. It then either fails through failWithMessage with text from buildFailMessage, or
 * starts an ACTION_DIAL intent and reports success.
 */
package api

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsBridgeUtils
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.core.MiniAppApiContext
import com.huawei.astp.garsarex.R
import org.json.JSONObject

/**
 * 调起拨打电话功能api。
 */

@RequiredPermissions("makePhoneCall")
object MakePhoneCallApi : JsApiHandler {
    /**
     * buildFailMessage reads this field, so handle must set it before any fail text is built. As a
     * field of a singleton, it holds the context of the latest call.
     */
    lateinit var context : ApiContext

    /**
     * 接收以下参数进行处理：
     * - phoneNumber: 用户输入的电话号码有效性校验，必须是非空字符串。
     *
     * 如果电话号码无效，或者没有输入电话号码，则回调error信息。
     */
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        this.context = context
        var phoneNumber: Any? = null

        try {
            // get throws when the key is absent, and that case is reported as an undefined phone
            // number.
            phoneNumber = params.get("phoneNumber")
        } catch (e: Exception) {
            val undefinedMsg = context.container.hostActivity.getString(R.string.undefinedPhoneNumber)
            failWithMessage(buildFailMessage(undefinedMsg), callback)
            return
        }

        val msg: String
        // An empty result means valid. A non-string value or an empty string produces fail text; a
        // non-empty string yields "" and dialing proceeds.
        val phoneNumberValidateMessage = if (phoneNumber !is String) {
            msg = context.container.hostActivity.getString(R.string.shouldBeString)
            buildFailMessage(msg)
        } else {
            if (TextUtils.isEmpty(phoneNumber)) {
                msg = context.container.hostActivity.getString(R.string.shouldNotEmpty)
                buildFailMessage(msg)
            } else {
                msg = ""
                msg
            }
        }

        if (phoneNumberValidateMessage.isNotEmpty()) {
            failWithMessage(phoneNumberValidateMessage, callback)
            return
        }

        val intent = Intent(Intent.ACTION_DIAL)
        // ACTION_DIAL only opens the dialer with the number filled in; the user still places the
        // call.
        intent.data = Uri.parse("tel:$phoneNumber")
        context.container.hostActivity.startActivity(intent)
        Log.d("[API:makePhoneCall]", "makePhoneCall success")
        callback.success(JSONObject().put("errMsg", "makePhoneCall:ok"))
    }

    override fun getPermissions(): Array<String> {
        return JsBridgeUtils.getAnnotatedPermissions(this)
    }

    override fun handleWithContainer(context: MiniAppApiContext, params: JSONObject, callback: JsCallback) {
        JsBridgeUtils.invokeSafely(this, context, params, callback)
    }

    fun buildFailMessage(msg: String): String {
        val param = context.container.hostActivity.getString(R.string.makePhoneCallParameterError)
        return "fail $param $msg"
    }

    fun failWithMessage(msg: String, callback: JsCallback) {
        Log.d("[API:makePhoneCall]", "makePhoneCall fail:$msg")
        callback.fail(JSONObject().put("errMsg", "makePhoneCall:$msg"))
    }
}
