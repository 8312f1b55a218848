/*
 * Allows a single scope by recording ALLOW through setAuthResult, answers the caller with
 * authResult allow and closes the dialog. Unlike allow-all, it uses no registerScope call and no
 * shared list.
 */
package app.permission

import android.app.Dialog
import android.view.View
import app.garsarex.bridge.ResultCallback
import com.huawei.astp.macle.sdk.AuthResult
import org.json.JSONObject

class AllowClickListener(
    private val presenter: PermissionManager,
    private val scopeId: String,
    private val callback: ResultCallback<in JSONObject>,
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        presenter.setAuthResult(scopeId, AuthResult.ALLOW)
        callback.onSuccess(JSONObject().apply {
            put("authResult", "allow")
        })
        dialog.dismiss()
    }
}
