/*
 * Answers a click on the modal's cancel path: it closes the dialog and reports confirm false and
 * cancel true, adding the typed text when the dialog is editable.
 */
package api

import android.app.AlertDialog
import android.view.View
import android.widget.EditText
import app.garsarex.bridge.JsCallback
import org.json.JSONObject

internal class ModalClickListener(
    private val dialog: AlertDialog,
    private val params: MutableMap<String, Any>,
    private val editText: EditText,
    private val callback: JsCallback
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.cancel()
        val result = JSONObject()
        // params must hold a Boolean under "editable", because a missing key makes this cast
        // throw.
        val editable = params["editable"] as Boolean
        if (editable) result.put("content", editText.text)
        result.put("confirm", false)
        result.put("cancel", true)
        callback.success(result)
    }
}
