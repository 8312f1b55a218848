/*
 * Forces the plate number field to upper case as the user types, by rewriting the field's text on
 * every change.
 */
package app.fuel.payment

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoActivity
import java.util.Locale

class UpperCaseTextWatcher(private val activity: InputFuelPaymentIntoActivity) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // 先移除监听，避免 setText 时再次触发自身
        activity.binding.inputPlateNumber.etInput.removeTextChangedListener(this)
        activity.binding.inputPlateNumber.etInput.run {
            // Case rules follow the default locale; for example "ab12" becomes "AB12".
            text = s.toString().uppercase(Locale.getDefault())
            // 移动光标到文本末尾
            val editable = activity.binding.inputPlateNumber.etInput as EditText
            // The length comes from the incoming text, so the cursor lands at the end rather than
            // where the edit happened.
            val length = s.toString().length
            editable.setSelection(length)
        }
        // Re-attaching keeps later keystrokes uppercased; it must stay paired with the removal
        // above.
        activity.binding.inputPlateNumber.etInput.addTextChangedListener(this)
    }
}
