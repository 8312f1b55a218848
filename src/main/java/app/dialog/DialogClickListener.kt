// TEMPORARY skeleton: the real class waits in pending/
package app.dialog

import android.content.DialogInterface
import app.resume.LocationRequest

/**
 * TEMPORARY skeleton: the cases of kind 1, which screens in the build use, hold the real
 * class's bodies; the other kinds wait with the real class in pending/.
 */
internal class DialogClickListener(
    private val activity: Any,
    private val type: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (type) {
            1 -> {
                (activity as LocationRequest).reportSettingFailure()
            }
            else -> {
                // The other kinds wait with the real class in pending/
            }
        }
    }
}
