// TEMPORARY skeleton: the real class waits in pending/
package app.listeners

import android.content.DialogInterface

class DialogClickListener(private val host: Any?, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
    }
}
