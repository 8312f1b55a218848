package app.debug

import android.content.DialogInterface

/** The cancel button of the debugger's dialogs: it only closes the dialog. */
class NegativeButtonClickListener(val actionType: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
}
