package app.obdelio

import android.content.DialogInterface

/** Reports a cancelled selection when the chooser dialog is dismissed without picking a source. */
class ChooseVideoCancelListener : DialogInterface.OnCancelListener {
    /**
     * Fires on back press or outside touch, failing the pending JS call as a user cancellation.
     */
    override fun onCancel(di: DialogInterface) {
        ChooseVideoApi.cancel(ChooseVideoApi.callback, "user cancel selection operation.")
    }
}
