/*
 * Configures an EditText from the component parameters held by the base class. setInputType picks
 * the keyboard class and password variation, and setConfirmType picks the IME action key and
 * installs the listener that reacts to it. Both write to the view only when the computed value
 * differs from the current one.
 */
package com.huawei.astp.garsarex.ui.input

import android.content.Context
import android.text.InputType
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.ui.input.BaseInput
import com.huawei.astp.macle.ui.input.InputStatus

class MaInput(private val page: BasePage, private val editText: EditText) : BaseInput(page, editText) {
    companion object {
        private const val TAG = "MaInput"
    }

    override fun setConfirmType() {
        // Custom action keys apply only to plain text. Password fields, number and digit types,
        // and any unrecognised confirmType all get Done.
        val flag =
            if (componentParams.type == "text" && !componentParams.isPasswordType) {
                when (componentParams.confirmType) {
                    "search" -> EditorInfo.IME_ACTION_SEARCH
                    "go" -> EditorInfo.IME_ACTION_GO
                    "done" -> EditorInfo.IME_ACTION_DONE
                    "next" -> EditorInfo.IME_ACTION_NEXT
                    "send" -> EditorInfo.IME_ACTION_SEND
                    else -> EditorInfo.IME_ACTION_DONE
                }
            } else {
                EditorInfo.IME_ACTION_DONE
            }
        if (editText.imeOptions != flag) {
            editText.imeOptions = flag
        }

        // Pressing the action key always reports the input as hidden for curId. Unless confirmHold
        // is set, it also closes the soft keyboard and removes the view from layout. Returning
        // true consumes the action, so the editor's default action handling does not run.
        editText.setOnEditorActionListener { v, actionId, event ->
            notifyViewInputHide(true, curId)
            Log.d(TAG,"input setOnEditorActionListener send Hide")

            if (!componentParams.confirmHold) {
                val imm: InputMethodManager = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
                editText.visibility = View.GONE
            }
            true
        }
    }

    override fun setInputType() {
        // For example, type "digit" with password set gives NUMBER, NUMBER_FLAG_DECIMAL and
        // NUMBER_VARIATION_PASSWORD, and NO_SUGGESTIONS is added below. Any type other than number
        // or digit falls back to text.
        var flag =
            if (componentParams.isPasswordType) {
                when (componentParams.type) {
                    "number" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    "digit" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL or InputType.TYPE_NUMBER_VARIATION_PASSWORD
                    else -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                }
            } else {
                when (componentParams.type) {
                    "number" -> InputType.TYPE_CLASS_NUMBER
                    "digit" -> InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                    else -> InputType.TYPE_CLASS_TEXT
                }
            }
        flag = flag or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        if (editText.inputType != flag) {
            editText.inputType = flag
        }
    }
}
