package app.fuel.payment

import android.os.Bundle
import app.navigation.RouteUtils
import com.blankj.utilcode.util.PermissionUtils
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity

/** Opens the pin identification screen once the permissions are granted. */
class PinVerifyPermissionCallback(
    private val activity: InputFuelPaymentIntoNewActivity,
) : PermissionUtils.FullCallback {

    /**
     * The pin screen opens with isVerify set to false. Its result returns through the activity's
     * pinResultLauncher, not through this callback.
     */
    override fun onGranted(permissionsGranted: List<String>) {
        val bundle = Bundle()
        bundle.putBoolean("isVerify", false)
        RouteUtils.navigation(activity, "/basePin/identify_pin", bundle, null, 0, activity.pinResultLauncher)
    }

    /**
     * Permanently and temporarily denied permissions get the same handling, and neither list is
     * read.
     */
    override fun onDenied(permissionsDeniedForever: List<String>, permissionsDenied: List<String>) {
        com.blankj.utilcode.util.e_2.a()
    }
}
