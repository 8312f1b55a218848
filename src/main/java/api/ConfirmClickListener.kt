/*
 * Handles the confirm button of two dialogs, chosen by an internal kind. Kind 0 opens a url in an
 * external app and answers a JS callback. Kind 1 opens the system location settings through the
 * host activity's locationSetting launcher. For kind 1, a ResumeCheckTaskAlt is registered in
 * ActivityResultListeners.onErrorListeners before launching; if the launch fails, it is removed
 * and the LocationRequest is told of the failure.
 */
package api

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import api.auth.JsonFailHelper
import app.garsarex.bridge.JsCallback
import app.resume.LocationRequest
import app.resume.GetLocationDialogApi
import app.resume.LocationCallback
import app.resume.ResumeCheckTaskAlt
import app.result.ActivityResultListeners
import com.huawei.astp.macle.ui.BaseActivity
import com.huawei.astp.macle.ui.MaBaseActivity
import org.json.JSONObject

/**
 * payload and callback are untyped, and onClick casts them back according to kind. The two public
 * constructors are what keep each kind paired with the right types.
 */
class ConfirmClickListener private constructor(
    private val kind: Int,
    private val activity: Activity,
    private val payload: Any,
    private val callback: Any
) : DialogInterface.OnClickListener {

    // Confirms opening the given url in an external browser
    constructor(activity: Activity, jsCallback: JsCallback, openUrl: String) :
        this(0, activity, openUrl, jsCallback)

    // Confirms jumping to the system location settings
    constructor(activity: Activity, locationApi: GetLocationDialogApi, locationCallback: LocationRequest) :
        this(1, activity, locationApi, locationCallback)

    /**
     * Created on the first kind-1 click and reused afterwards, so repeated clicks work with one
     * instance rather than new ones.
     */
    private var resumeTask: ResumeCheckTaskAlt? = null

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                val openUrl = payload as String
                val jsCallback = callback as JsCallback
                val uri = Uri.parse(openUrl)
                val it = Intent(Intent.ACTION_VIEW, uri)
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    activity.startActivity(it)
                    val resultJson = JSONObject()
                    resultJson.put("errMsg", "gotoBrowser ok")
                    jsCallback.success(resultJson)
                } catch (e: ActivityNotFoundException) {
                    JsonFailHelper.failWithJson("errMsg", "gotoBrowser fail, activity not found", jsCallback)
                }
            }
            else -> {
                val locationCallback = callback as LocationCallback
                val resumeTask = this.resumeTask ?: ResumeCheckTaskAlt(activity, locationCallback).also { this.resumeTask = it }
                val listeners = ActivityResultListeners.onErrorListeners
                // The contains check keeps a second click from adding the same task to the
                // listener list twice.
                if (!listeners.contains(resumeTask)) {
                    listeners.add(resumeTask)
                }
                var errorMsg = "error: Settings.ACTION_LOCATION_SOURCE_SETTINGS SecurityException"
                try {
                    // The host must be an MaBaseActivity; a ClassCastException from this cast is
                    // not among the exceptions caught here.
                    val baseActivity: BaseActivity = activity as MaBaseActivity
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    baseActivity.locationSetting.launch(intent)
                    // On a successful launch the task stays in the listener list and no failure is
                    // reported here.
                    return
                } catch (e: ActivityNotFoundException) {
                    errorMsg = "error: Settings.ACTION_LOCATION_SOURCE_SETTINGS ActivityNotFoundException"
                } catch (e: SecurityException) {
                    // errorMsg already describes this case
                }
                // The public constructor for this kind only accepts a LocationRequest, so the
                // cast below holds.
                Log.e("[API:getLocation]", errorMsg)
                // Unregistered before reporting, so a failed launch leaves no listener behind in
                // the shared list.
                listeners.remove(resumeTask)
                (locationCallback as LocationRequest).reportSettingFailure()
            }
        }
    }
}
