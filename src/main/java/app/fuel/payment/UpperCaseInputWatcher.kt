/*
 * Keeps the plate-number field in upper case by rewriting its text, using the default locale, on
 * every change.
 */
package app.fuel.payment

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity
import java.util.Locale

internal class UpperCaseInputWatcher(private val activity: InputFuelPaymentIntoNewActivity) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // empty
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The watcher is removed while the text is set, so its own change does not trigger it
        // again. It is added back after the cursor is moved.
        activity.binding.inputPlateNumber.etInput.removeTextChangedListener(this)
        // The cursor is then placed after the last character.
        activity.binding.inputPlateNumber.etInput.text = s.toString().uppercase(Locale.getDefault())
        (activity.binding.inputPlateNumber.etInput as EditText).setSelection(s.toString().length)
        activity.binding.inputPlateNumber.etInput.addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
        // empty
    }
}
