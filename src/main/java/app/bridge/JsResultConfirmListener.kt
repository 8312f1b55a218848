/*
 * Confirms the held JsResult whenever the dialog button it is attached to is clicked, whichever
 * button it is.
 */
package app.bridge

import android.content.DialogInterface
import android.webkit.JsResult

class JsResultConfirmListener(private val jsResult: JsResult) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        jsResult.confirm()
    }
}
