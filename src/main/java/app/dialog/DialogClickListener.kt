/*
 * Dialog button listener that ignores which button was pressed: type 0 finishes a
 * LiveCaptureActivity and any other type calls reportSettingFailure on a LocationRequest.
 */
package app.dialog

import android.content.DialogInterface
import app.resume.LocationRequest
import com.huawei.allmodules.ui.registercustomer.LiveCaptureActivity

internal class DialogClickListener(
    private val activity: Any,
    private val type: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // activity is cast without a check, so a mismatch between type and the object throws
        // ClassCastException on click.
        when (type) {
            0 -> {
                (activity as LiveCaptureActivity).finish()
            }

            else -> {
                (activity as LocationRequest).reportSettingFailure()
            }
        }
    }
}
