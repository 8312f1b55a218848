/*
 * Handles the result of the contacts permission request for chooseContact. When the permission is
 * granted, it saves the JS callback and context on SyncApiHelper and then launches a phone-number
 * pick intent through the host's chooseContact launcher. When it is refused, it fails the
 * callback.
 */
package api

import android.app.Activity
import android.content.Intent
import android.provider.ContactsContract
import android.util.Log
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.PermissionResultCallback
import app.sync.SyncApiHelper
import app.util.PermissionUtil
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.ui.BaseActivity
import org.json.JSONObject

class ChooseContactPermissionCallback(val activity: Activity, val callback: JsCallback, val context: ApiContext) : PermissionResultCallback {
    override fun onRequestPermissionsResult(
        resultPermissions: Array<String>, grantResults:IntArray
    ) {
        if (PermissionUtil.checkPermissionResults(activity, resultPermissions,grantResults, activity.getString(R.string.garsarex_contact_permission))) {
            // These are shared static fields, so a later chooseContact request overwrites them and
            // only the newest callback and context are kept.
            SyncApiHelper.callback = callback
            SyncApiHelper.context = context
            val pickIntent = Intent(Intent.ACTION_PICK)
            // This MIME type limits the picker to phone-number entries rather than whole contact
            // records.
            pickIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            Log.d("[ContactsUtil]", "Open contact activity")
            // Only BaseActivity exposes the chooseContact launcher. For other hosts this branch
            // logs and reports a failure to the caller.
            if (activity !is BaseActivity) {
                Log.e("[ContactsUtil]", "activity is not a BaseActivity")
                callback.fail(JSONObject().put("errMsg", "activity is not a BaseActivity"))
            } else {
                activity.chooseContact.launch(pickIntent)
            }
        } else {
            Log.e("[API:chooseContact]", "getLocationPermission fail")
            callback.fail(JSONObject().put("errMsg", "host app need grant read contacts permission"))
        }
    }
}
