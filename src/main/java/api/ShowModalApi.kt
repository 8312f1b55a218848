/*
 * Reads the page's modal options with their defaults, then builds and shows the dialog on the UI
 * thread. showModal lays out the title, then either a read-only text or an input, then one or two
 * equally wide buttons. Each button gets a listener that shares the dialog, the options map and
 * the input. Back presses and outside touches cannot dismiss the dialog, so it closes through its
 * buttons.
 */
package api

import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import app.garsarex.bridge.ApiContext
import app.garsarex.bridge.JsApiHandler
import app.garsarex.bridge.JsCallback
import app.garsarex.bridge.RequiredPermissions
import com.huawei.astp.garsarex.R
import org.json.JSONObject

/**
 * showModal: a dialog with a title, a text (or, when editable, an input) and a confirm button,
 * plus a cancel button unless showCancel is false. The page gets confirm/cancel (and the typed
 * content when editable); the cancel side is ModalClickListener.
 */
@RequiredPermissions("showModal")
object ShowModalApi : JsApiHandler {

    override fun handle(context: ApiContext, params: JSONObject, callback: JsCallback) {
        Log.i("[API:showModal]", "input: $params")
        val activity = context.container.hostActivity
        // Every option gets a default here, so showModal can cast each entry without null checks.
        // For example, a call with only content gives no title, a cancel button and the platform's
        // cancel and OK labels.
        val options: MutableMap<String, Any> = HashMap()
        options["title"] = params.optString("title", "")
        options["content"] = params.optString("content", "")
        options["showCancel"] = params.optBoolean("showCancel", true)
        options["cancelText"] = params.optString("cancelText", activity.getString(android.R.string.cancel))
        options["cancelColor"] = params.optString("cancelColor", "#000000")
        options["confirmText"] = params.optString("confirmText", activity.getString(android.R.string.ok))
        options["confirmColor"] = params.optString("confirmColor", "#576B95")
        options["editable"] = params.optBoolean("editable", false)
        options["placeholderText"] = params.optString("placeholderText", activity.getString(R.string.modalEditContent))
        // Views and dialogs must be created on the main thread, so the dialog is built there and
        // not in handle.
        activity.runOnUiThread { showModal(activity, options, callback) }
    }

    private fun showModal(activity: Activity, options: MutableMap<String, Any>, callback: JsCallback) {
        val editable = options["editable"] as Boolean
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.VERTICAL
        layout.setBackgroundResource(R.drawable.modal_shape)
        val title = TextView(activity)
        title.text = options["title"] as String
        title.gravity = Gravity.CENTER
        title.textSize = 17f
        title.setPadding(48, 48, 48, 16)
        // An empty title is GONE and takes no space in the layout.
        title.visibility = if (TextUtils.isEmpty(title.text)) View.GONE else View.VISIBLE
        layout.addView(title)
        val content = TextView(activity)
        content.text = options["content"] as String
        content.gravity = Gravity.CENTER
        content.setPadding(48, 16, 48, 48)
        // The input is built in every case because both listeners receive it. It is added to the
        // layout only when the modal is editable, and ConfirmListener reads it only then.
        val editText = EditText(activity)
        editText.setBackgroundResource(R.drawable.modal_edit_shape)
        editText.hint = options["placeholderText"] as String
        // An editable modal shows its content as the input's starting text.
        editText.setText(options["content"] as String)
        if (editable) layout.addView(editText) else layout.addView(content)
        val buttons = LinearLayout(activity)
        buttons.orientation = LinearLayout.HORIZONTAL
        val cancel = Button(activity)
        cancel.text = options["cancelText"] as String
        cancel.setTextColor(parseColorOr(options["cancelColor"] as String, "#000000"))
        cancel.setBackgroundResource(R.drawable.modal_leftbtn_shape)
        val confirm = Button(activity)
        confirm.text = options["confirmText"] as String
        confirm.setTextColor(parseColorOr(options["confirmColor"] as String, "#576B95"))
        confirm.setBackgroundResource(R.drawable.modal_rightbtn_shape)
        // With zero width and weight 1, each button takes an equal share of the row. When
        // showCancel is false, confirm fills the row alone.
        val weight = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
        if (options["showCancel"] as Boolean) buttons.addView(cancel, weight)
        buttons.addView(confirm, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        layout.addView(buttons)
        // Back presses and outside touches do not close the dialog; the button listeners dismiss
        // it.
        val dialog = AlertDialog.Builder(activity).setView(layout).setCancelable(false).create()
        cancel.setOnClickListener(ModalClickListener(dialog, options, editText, callback))
        confirm.setOnClickListener(ConfirmListener(dialog, options, editText, callback))
        dialog.show()
    }

    /**
     * Color.parseColor throws IllegalArgumentException on a colour it cannot read, so "#12" falls
     * back to the default, while "#FF0000" or "red" parses as given.
     */
    private fun parseColorOr(value: String, fallback: String): Int =
        try {
            Color.parseColor(value)
        } catch (e: IllegalArgumentException) {
            Color.parseColor(fallback)
        }

    /**
     * Reports the modal as confirmed: confirm is true and cancel is false.
     */
    private class ConfirmListener(
        private val dialog: AlertDialog,
        private val params: MutableMap<String, Any>,
        private val editText: EditText,
        private val callback: JsCallback
    ) : View.OnClickListener {
        override fun onClick(view: View) {
            // Dismisses the dialog before answering. The content field is added only for an
            // editable modal and holds the input's current text.
            dialog.dismiss()
            val result = JSONObject()
            if (params["editable"] as Boolean) result.put("content", editText.text)
            result.put("confirm", true)
            result.put("cancel", false)
            callback.success(result)
        }
    }
}
