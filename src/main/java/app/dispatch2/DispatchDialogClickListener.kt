// TEMPORARY skeleton: the real class waits in pending/
package app.dispatch2

import android.content.DialogInterface
import app.garsarex.bridge.JsCallback
import app.resume.LocationRequest
import org.json.JSONObject

/**
 * TEMPORARY skeleton: the cases of kinds 1, 2, which screens in the build use, hold the real
 * class's bodies; the other kinds wait with the real class in pending/.
 */
class DispatchDialogClickListener(val target: Any, val kind: Int) :
    DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            1 -> (target as JsCallback).fail(JSONObject().put("errMsg", "gotoBrowser fail, because the user cancels."))
            2 -> (target as LocationRequest).reportSettingFailure()
            else -> {
                // The other kinds wait with the real class in pending/
            }
        }
    }
}
