/*
 * Runs the same location-service check as GetLocationApi and fetches at once when
 * LocationUtil.isGpsEnabled is true. Its dialog sends the confirm button to ConfirmClickListener
 * and the cancel button to DispatchDialogClickListener, and each listener holds the pending
 * request.
 */
package app.resume

import android.app.Activity
import androidx.appcompat.app.AlertDialog
import api.ConfirmClickListener
import app.dispatch2.DispatchDialogClickListener
import app.location.LocationUtil
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.garsarex.R

@RequiredPermissions("getLocation")
class GetLocationDialogApi : LocationApi() {
    override fun checkLocationService(activity: Activity, callback: LocationRequest) {
        if (LocationUtil.isGpsEnabled(activity)) {
            callback.fetchLocation()
        } else {
            val alertBuilder = AlertDialog.Builder(activity)
            alertBuilder.setMessage(R.string.garsarex_open_location_info_explain)
            alertBuilder.setPositiveButton(R.string.garsarex_to_open_location_service, ConfirmClickListener(activity, this, callback))
            // The cancel listener gets the request together with 2, where GetLocationApi passes 1
            // to its own listener.
            alertBuilder.setNegativeButton(R.string.cancel_btn, DispatchDialogClickListener(callback, 2))
            val dg = alertBuilder.create()
            dg.show()
        }
    }
}
