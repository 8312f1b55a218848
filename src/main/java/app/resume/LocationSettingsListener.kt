/*
 * Handles the confirm button of the location dialog by opening the system location settings
 * through the host activity's locationSetting launcher. Before launching, it registers a single
 * ResumeCheckTask, built from the activity and the pending request, in
 * ActivityResultListeners.onErrorListeners. If the settings screen cannot be started, the task is
 * removed again and the request reports a setting failure.
 */
package app.resume

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import android.util.Log
import app.result.ActivityResultListeners
import com.huawei.astp.macle.ui.BaseActivity
import com.huawei.astp.macle.ui.MaBaseActivity

class LocationSettingsListener(
    val api: GetLocationApi,
    val activity: Activity,
    callback: LocationRequest
) : DialogInterface.OnClickListener {

    /**
     * The field is widened to LocationCallback. The casts back to LocationRequest in onClick hold
     * because the constructor accepts only a LocationRequest.
     */
    val callback: LocationCallback = callback

    private var resumeTask: ResumeCheckTask? = null

    override fun onClick(dialog: DialogInterface?, which: Int) {
        val hostActivity = activity
        // The task is created on the first click and then reused, and the contains check stops
        // repeated clicks from registering it twice.
        val resumeTask = this.resumeTask ?: ResumeCheckTask(hostActivity, callback).also { this.resumeTask = it }
        val listeners = ActivityResultListeners.onErrorListeners
        if (!listeners.contains(resumeTask)) {
            listeners.add(resumeTask)
        }
        var message = ""
        try {
            val baseActivity: BaseActivity = hostActivity as MaBaseActivity
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            baseActivity.locationSetting.launch(intent)
        } catch (e: ActivityNotFoundException) {
            message = "error: Settings.ACTION_LOCATION_SOURCE_SETTINGS ActivityNotFoundException"
            Log.e("[API:getLocation]", message)
            listeners.remove(resumeTask)
            (callback as LocationRequest).reportSettingFailure()
        } catch (e: SecurityException) {
            message = "error: Settings.ACTION_LOCATION_SOURCE_SETTINGS SecurityException"
            Log.e("[API:getLocation]", message)
            listeners.remove(resumeTask)
            (callback as LocationRequest).reportSettingFailure()
        }
    }
}
