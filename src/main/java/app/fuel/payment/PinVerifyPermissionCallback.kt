package app.fuel.payment

import android.os.Bundle
import app.route.Router
import com.blankj.utilcode.util.PermissionUtils
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity

/** Opens the pin identification screen once the permissions are granted. */
class PinVerifyPermissionCallback(
    private val activity: InputFuelPaymentIntoNewActivity,
) : PermissionUtils.FullCallback {

    /**
     * The pin screen opens with isVerify set to false. Its result returns to the activity's
     * onActivityResult under REQUEST_PIN_CODE, not through this callback.
     */
    override fun onGranted(permissionsGranted: List<String>) {
        val bundle = Bundle()
        bundle.putBoolean("isVerify", false)
        Router.routeWithExecute(activity, "/basePin/identify_pin", bundle, null, 0, activity.REQUEST_PIN_CODE)
    }

    /**
     * Permanently and temporarily denied permissions get the same handling, and neither list is
     * read.
     */
    override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
        PermissionUtils.launchAppDetailsSettings()
    }
}
