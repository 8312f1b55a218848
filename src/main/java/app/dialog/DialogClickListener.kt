// TEMPORARY skeleton: the real class waits in pending/
package app.dialog

import android.content.DialogInterface

internal class DialogClickListener(
    private val activity: Any,
    private val type: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
