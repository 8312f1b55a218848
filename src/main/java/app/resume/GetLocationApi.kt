/*
 * Checks whether location service is on before a location request runs. When
 * LocationUtil.isGpsEnabled is true, the request fetches at once. Otherwise an explanation dialog
 * lets the user open the location settings through LocationSettingsListener, or cancel through
 * DialogClickListener.
 */
package app.resume

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import app.dialog.DialogClickListener
import app.location.LocationUtil
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.garsarex.R

@RequiredPermissions("getLocation")
class GetLocationApi : LocationApi() {
    override fun checkLocationService(activity: Activity, callback: LocationRequest) {
        if (LocationUtil.isGpsEnabled(activity)) {
            callback.fetchLocation()
        } else {
            val builder = AlertDialog.Builder(activity)
            builder.setMessage(R.string.garsarex_open_location_info_explain)
            // The settings listener is given this handler, the activity and the pending request,
            // and keeps the request for its failure report.
            builder.setPositiveButton(
                R.string.garsarex_to_open_location_service,
                LocationSettingsListener(this, activity, callback)
            )
            builder.setNegativeButton(
                R.string.cancel_btn,
                DialogClickListener(callback, 1)
            )
            val dg = builder.create()
            dg.show()
        }
    }
}
