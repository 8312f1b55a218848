/*
 * Handles the outcome of a permission request. Once the permissions are granted, it routes to the
 * PIN identify page for a result that returns to the activity under its requestCode; on denial it
 * only calls e_2.a().
 */
package app.fuel.payment

import android.os.Bundle
import com.blankj.utilcode.util.PermissionUtils
import com.blankj.utilcode.util.e_2
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoActivity
import app.route.Router

class PermissionGrantCallback(private val activity: InputFuelPaymentIntoActivity): PermissionUtils.FullCallback {
    override fun onGranted(granted: MutableList<String>) {
        run {
            val bundle = Bundle()
            // isVerify is always set to false for this route.
            bundle.putBoolean("isVerify", false)
            Router.routeWithExecute(
                activity, "/basePin/identify_pin", bundle,
                null, 0, activity.requestCode
            )
        }
    }

    override fun onDenied(
        deniedForever: MutableList<String>,
        denied: MutableList<String>
    ) {
        e_2.a()
    }
}
