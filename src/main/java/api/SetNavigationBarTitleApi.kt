/*
 * Handles the bridge's setNavigationBarTitle call by writing the given title into the host
 * activity's navigation bar text view. It fails unless the host is a MaBaseActivity, the params
 * carry a title key and the navBar layout is not GONE. Only the hidden-bar case also writes a log
 * line. Every result goes to the callback, with an errMsg built from the activity's string
 * resources.
 */
package api

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.macle.R
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

@RequiredPermissions("setNavigationBarTitle")
object SetNavigationBarTitleApi: JsApiHandler {
    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        val TAG = "MaSetNavigationBarTitle"
        val data = JSONObject()
        val activity = context.container.hostActivity
        var title: String?

        if(activity !is MaBaseActivity) {
            data.put("errMsg", "setNavigationBarTitle: " + activity.getString(R.string.executeFailed))
            callback.fail(data)
        } else {
            // Only a missing title key counts as no title; an empty string passes through and is
            // set as the title.
            if(params.has("title")){
                title = params.getString("title")
            }else{
                title = null
            }

            if (title == null) {
                val failed = activity.getString(R.string.executeFailed)
                val stringBuilder = StringBuilder()
                stringBuilder.append("setNavigationBarTitle: ")
                stringBuilder.append(failed)
                stringBuilder.append(", ")
                stringBuilder.append(activity.getString(R.string.titleEmpty))
                data.put("errMsg", stringBuilder.toString())
                callback.fail(data)
            } else if(activity.findViewById<LinearLayout>(R.id.navBar)!!.getVisibility() == View.GONE) {
                // Only a bar that is GONE fails here, while INVISIBLE passes. The !! in the check
                // throws if the activity has no navBar view.
                val failed = activity.getString(R.string.executeFailed)
                data.put("errMsg", "setNavigationBarTitle: " + failed)
                callback.fail(data)
                Log.e(
                    TAG, "setNavigationBarTitle: " + failed + ", " +
                    activity.getString(R.string.navigationBarHidden)
                )
            } else{
                (activity.findViewById<View>(R.id.navigationbar_title) as TextView).text = title
                // The text is set before success is reported, so the title is already shown when
                // the caller hears back.
                val message = "setNavigationBarTitle: " + activity.getString(R.string.executeSuccess)
                data.put("errMsg", message)
                callback.success(data)
            }
        }
    }
}
