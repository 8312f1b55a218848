/*
 * Sets the debug status row of a mini-program activity from a type string when run. "connect",
 * "disconnect" and "debug" each set an indicator drawable and label, then show or hide the loading
 * dialog through a task posted to MainHandler.handler. Any other type does nothing.
 */
package app.debug

import android.app.Activity
import android.app.AlertDialog
import com.huawei.astp.garsarex.R
import com.huawei.astp.macle.ui.MaBaseActivity

class DebugStateUpdater(val activity: Activity, val type: String) : Runnable {

    override fun run() {
        when (type) {
            "connect" -> {
                // The activity must be a MaBaseActivity with a non-null phoneDebugLayout, or the
                // cast or the !! throws; the other two branches need the same.
                val mActivity = activity as MaBaseActivity
                mActivity.phoneDebugLayout!!.setStatus(
                    R.drawable.garsarex_green_point,
                    mActivity.getString(R.string.garsarex_debug_connect)
                )
                // Connecting shows the loading dialog; the disconnect and debug branches hide it
                // again.
                MainHandler.handler.post {
                    mActivity.showLoadingDialog()
                }
            }

            "disconnect" -> {
                val mActivity = activity as MaBaseActivity
                mActivity.phoneDebugLayout!!.setStatus(
                    R.drawable.garsarex_red_point,
                    mActivity.getString(R.string.garsarex_debug_disconnect)
                )
                MainHandler.handler.post {
                    mActivity.hideLoadingDialog()
                }
                // The dialog is not cancelable, so the user can leave it only through the confirm
                // button, whose ExitDialogListener exits the mini program.
                AlertDialog
                    .Builder(activity)
                    .setMessage(activity.getString(R.string.garsarex_debug_end))
                    .setCancelable(false)
                    .setPositiveButton(activity.getString(R.string.confirm), ExitDialogListener(activity))
                    .create()
                    .show()
            }

            "debug" -> {
                val mActivity = activity as MaBaseActivity
                mActivity.phoneDebugLayout!!.setStatus(
                    R.drawable.garsarex_green_point,
                    mActivity.getString(R.string.garsarex_debug_debugging)
                )
                MainHandler.handler.post {
                    mActivity.hideLoadingDialog()
                }
            }
        }
    }
}
