/*
 * Handles a dialog button click by actionType: 0 exits the mini program, and any other value opens
 * the system app-details settings screen for this app. The context must be an Activity, and a
 * MaBaseActivity when actionType is 0.
 */
package app.debug

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.huawei.astp.macle.ui.MaBaseActivity

class DialogClickListener(val context: Context, val actionType: Int) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (actionType) {
            0 -> {
                (context as MaBaseActivity).exitMiniProgram()
            }
            else -> {
                val activity = (context as Activity)
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package: URI with the app's own package name selects which app's details
                    // page opens.
                    data = Uri.fromParts("package", activity.applicationContext.packageName, null)
                }
                activity.startActivity(intent)
            }
        }
    }
}
