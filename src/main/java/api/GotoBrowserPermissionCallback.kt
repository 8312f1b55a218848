/*
 * Continues gotoBrowser after the scope request. A refusal fails the JS call. A grant shows a
 * confirm dialog whose positive button opens the url through ConfirmClickListener's browser kind,
 * while the negative button goes to DispatchDialogClickListener with the same callback.
 */
package api

import androidx.appcompat.app.AlertDialog
import app.dispatch2.DispatchDialogClickListener
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.ResultCallback
import com.huawei.astp.garsarex.R
import org.json.JSONObject

class GotoBrowserPermissionCallback(
    private val callback: JsCallback,
    private val context: ApiContext,
    private val url: String,
) : ResultCallback<Any?> {
    override fun onFail(obj: Any?) {
        callback.fail(JSONObject().put("errMsg", "gotoBrowser fail, user does not allow the authority to open another application"))
    }

    override fun onSuccess(obj: Any?) {
        val activity = context.getContainer().hostActivity
        val sysBuilder = AlertDialog.Builder(activity)
        sysBuilder.setMessage(activity.getString(R.string.garsarex_goto_browser_confirm_info))
        sysBuilder.setPositiveButton(
            R.string.confirm,
            ConfirmClickListener(activity, callback, url)
        )
        sysBuilder.setNegativeButton(
            R.string.cancel_btn,
            DispatchDialogClickListener(callback, 1)
        )
        val dialog = sysBuilder.create()
        dialog.show()
    }
}
