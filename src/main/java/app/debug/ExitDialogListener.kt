/*
 * Exits the mini program whichever button is clicked; the activity must be a MaBaseActivity.
 */
package app.debug

import android.app.Activity
import android.content.DialogInterface
import com.huawei.astp.macle.ui.MaBaseActivity

class ExitDialogListener(val activity: Activity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        (activity as MaBaseActivity).exitMiniProgram()
    }
}
