/*
 * Runs one dialog-button action chosen by kind, whichever button was pressed; any kind other than
 * 1 goes to the LocationRequest branch.
 */
package app.dispatch2

import android.content.DialogInterface
import app.garsarex.bridge.JsCallback
import app.resume.LocationRequest
import org.json.JSONObject

/** Shared dialog button listener; [kind] selects which action runs on [target]. */
class DispatchDialogClickListener(val target: Any, val kind: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            // Tells the JavaScript side the browser jump failed because the user cancelled.
            1 -> (target as JsCallback).fail(JSONObject().put("errMsg", "gotoBrowser fail, because the user cancels."))
            else -> (target as LocationRequest).reportSettingFailure()
        }
    }
}
