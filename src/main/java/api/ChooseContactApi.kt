/*
 * Handles the JS chooseContact call in three steps: it asks the SDK for the "scope.contacts"
 * scope, then makes sure Android's READ_CONTACTS permission is held, and then opens a phone-number
 * picker. ContactPermissionCallback carries the host activity, JS callback and context from one
 * step to the next. Before the picker opens, the callback and context are written into
 * SyncApiHelper's shared fields, and a later call overwrites them.
 */
package api

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.ContactsContract
import android.util.Log
import androidx.core.content.PermissionChecker
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.GarsarexSdk
import app.garsarex.bridge.RequiredPermissions
import app.garsarex.bridge.ResultCallback
import app.sync.SyncApiHelper
import com.huawei.astp.macle.ui.BaseActivity
import org.json.JSONObject

@RequiredPermissions("chooseContact")
object ChooseContactApi : JsApiHandler {

    /**
     * The outcome of the scope check comes back through ContactPermissionCallback's onFail or
     * onSuccess, not through a return value.
     */
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val activity = context.container.hostActivity
        GarsarexSdk.invokeScope(
            activity,
            ContactPermissionCallback(
                activity,
                callback,
                context
            ),
            "scope.contacts"
        )
    }

    class ContactPermissionCallback(
        private val activity: Activity,
        private val callback: JsCallback,
        private val context: ApiContext
    ) : ResultCallback<JSONObject> {
        /**
         * A denied scope fails the JS call with a fixed errMsg, and no OS permission prompt
         * follows.
         */
        override fun onFail(data: JSONObject?) {
            callback.fail(JSONObject().put("errMsg", "chooseContact: contacts permission auth failed."))
        }

        override fun onSuccess(data: JSONObject?) {
            //访问读取通讯录权限
            val isPermissionGranted = PermissionChecker.checkSelfPermission(
                activity,
                Manifest.permission.READ_CONTACTS
            ) == PackageManager.PERMISSION_GRANTED
            // If the permission is missing, the runtime prompt goes through the bridge's event
            // handler and ChooseContactPermissionCallback handles the answer. This branch does not
            // open the picker itself.
            if (!isPermissionGranted) {
                val permissions = arrayOf(Manifest.permission.READ_CONTACTS)
                context.bridge.eventHandler.requestPermissions(
                    activity,
                    permissions,
                    ChooseContactPermissionCallback(activity, callback, context)
                )
            } else {
                // These fields are set before the BaseActivity check, so even the failing branch
                // leaves them pointing at this call.
                SyncApiHelper.callback = callback
                SyncApiHelper.context = context
                val intent =
                    Intent(Intent.ACTION_PICK).apply {
                        // Phone.CONTENT_TYPE limits the picker to contacts' phone-number entries.
                        type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
                    }
                Log.d("[ContactsUtil]", "Open contact activity")
                // Only a BaseActivity has the chooseContact launcher. Otherwise the path logs
                // and fails the callback.
                if (activity !is BaseActivity) {
                    Log.e("[ContactsUtil]", "activity is not a BaseActivity")
                    callback.fail(JSONObject().put("errMsg", "chooseContact: activity is not a BaseActivity."))
                } else {
                    activity.chooseContact.launch(intent)
                }
            }
        }
    }
}
