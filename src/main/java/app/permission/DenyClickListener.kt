/*
 * Denies a single scope, reports failure with authResult deny and closes the dialog. The presenter
 * and callback arrive typed as Any and are cast on every click, so a wrong type shows up only when
 * the button is tapped.
 */
package app.permission

import android.app.Dialog
import android.view.View
import app.garsarex.bridge.ResultCallback
import com.huawei.astp.macle.sdk.AuthResult
import org.json.JSONObject

class DenyClickListener(
    private val presenter: Any,
    private val scopeId: String,
    private val callback: Any,
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        val manager = presenter as PermissionManager
        // Only the ResultCallback type is checked at runtime; its type argument is not.
        val resultCallback = callback as ResultCallback<in JSONObject>
        manager.setAuthResult(scopeId, AuthResult.DENY)
        resultCallback.onFail(JSONObject().apply {
            put("authResult", "deny")
        })
        dialog.dismiss()
    }
}
