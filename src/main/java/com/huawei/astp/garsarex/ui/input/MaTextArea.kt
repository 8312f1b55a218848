/*
 * Tracks the EditText's line count so that a change in rows is reported as a status. It also keeps
 * the action key at Next and turns off suggestions.
 */
package com.huawei.astp.garsarex.ui.input

import android.text.Editable
import android.text.InputType
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.huawei.astp.macle.engine.BasePage
import com.huawei.astp.macle.ui.input.BaseInput
import com.huawei.astp.macle.ui.input.InputStatus

class MaTextArea(private val page: BasePage, private val editText: EditText) : BaseInput(page, editText) {
    companion object {
        private const val TAG = "MaTextArea"
    }

    private var lineCount = editText.lineCount

    /**
     * Sets LINE_CHANGE only when the row count differs from the last seen value, for example
     * growing from 2 to 3 rows. It stores the new count so the next edit compares against it.
     */
    override fun afterTextChanged(editable: Editable?) {
        super.afterTextChanged(editable)
        if (lineCount != editText.lineCount) {
            lineCount = editText.lineCount
            status = InputStatus.LINE_CHANGE
        }
    }

    override fun setConfirmType() {
        val flag = EditorInfo.IME_ACTION_NEXT
        if (flag != editText.imeOptions) {
            editText.imeOptions = flag
        }
    }

    override fun setInputType() {
        // ORs the flag into the existing type, keeping whatever class and flags the EditText
        // already has, so repeating the call changes nothing.
        val flag = editText.inputType or InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS
        editText.inputType = flag
    }
}
