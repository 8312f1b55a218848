/*
 * Grants the base scope and every checked scope when the user taps allow-all, recording each one
 * both in the permission manager and in the caller's allowed set. It then reports the whole
 * allowed set to the caller and closes the dialog. The set and list belong to the caller, so their
 * changes stay visible after the click.
 */
package app.permission

import android.app.Dialog
import android.view.View
import app.garsarex.bridge.ResultCallback
import com.huawei.astp.macle.model.ScopeAuthViewItem
import com.huawei.astp.macle.sdk.AuthResult
import org.json.JSONObject

class AllowAllClickListener(
    private val presenter: PermissionManager,
    private val alreadyAllowedList: LinkedHashSet<String>,
    private val needAuthList: ArrayList<ScopeAuthViewItem>,
    private val callback: ResultCallback<in JSONObject>,
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        presenter.registerScope("AUTH_BASE", AuthResult.ALLOW)
        alreadyAllowedList.add("AUTH_BASE")
        needAuthList.forEach { scope ->
            if (scope.scopeId == "AUTH_BASE" || scope.checked) {
                presenter.registerScope(scope.scopeId, AuthResult.ALLOW)
                alreadyAllowedList.add(scope.scopeId)
            }
        }
        // The reply also lists scopes that were already in alreadyAllowedList before this dialog
        // opened.
        callback.onSuccess(JSONObject().apply {
            put("scopeIds", PermissionManager.toJsonArray(alreadyAllowedList))
        })
        dialog.dismiss()
    }
}
