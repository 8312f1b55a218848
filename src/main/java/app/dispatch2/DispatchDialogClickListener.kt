// TEMPORARY skeleton: the real class waits in pending/
package app.dispatch2

import android.content.DialogInterface

class DispatchDialogClickListener(val target: Any, val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
    }
}
