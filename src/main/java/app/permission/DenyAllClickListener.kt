/*
 * Denies the base scope and each checked scope, recording the denied ids in the caller's denyList.
 * It then reports success or failure depending on what was allowed earlier, and closes the dialog.
 */
package app.permission

import android.app.Dialog
import android.view.View
import app.garsarex.bridge.ResultCallback
import com.huawei.astp.macle.model.ScopeAuthViewItem
import com.huawei.astp.macle.sdk.AuthResult
import org.json.JSONArray
import org.json.JSONObject

class DenyAllClickListener(
    private val presenter: PermissionManager,
    private val needAuthList: ArrayList<ScopeAuthViewItem>,
    private val alreadyAllowedList: LinkedHashSet<String>,
    private val denyList: ArrayList<String>,
    private val callback: ResultCallback<in JSONObject>,
    private val dialog: Dialog
) : View.OnClickListener {

    override fun onClick(view: View) {
        presenter.registerScope("AUTH_BASE", AuthResult.DENY)
        needAuthList.forEach { scope ->
            if (scope.checked) {
                presenter.registerScope(scope.scopeId, AuthResult.DENY)
                denyList.add(scope.scopeId)
            }
        }
        // Success needs at least one allowed scope besides AUTH_BASE. For example, {AUTH_BASE,
        // USER_NAME} reports success with both ids, while {} or {AUTH_BASE} alone falls through to
        // onFail.
        if (alreadyAllowedList.isNotEmpty() &&
            !(alreadyAllowedList.size == 1 && alreadyAllowedList.contains("AUTH_BASE"))) {
            callback.onSuccess(JSONObject().apply {
                put("scopeIds", PermissionManager.toJsonArray(alreadyAllowedList))
            })
        } else {
            callback.onFail(JSONObject().apply {
                // AUTH_BASE is never added to denyList, so the array holds only the checked scopes
                // denied here, plus any entries the caller placed in denyList earlier.
                val array = JSONArray()
                denyList.forEach { array.put(it) }
                put("scopeIds", array)
            })
        }
        dialog.dismiss()
    }
}
