/*
 * Forces the barrel plate-number field's text to upper case, using the default locale, on every
 * change.
 */
package app.fuel.payment

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity
import java.util.Locale

internal class UpperCaseFieldWatcher(private val activity: InputFuelPaymentIntoNewActivity) :
    TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The watcher detaches itself first, because setting the text would call onTextChanged
        // again and recurse. It reattaches once the text is replaced.
        activity.binding.inputBarrelPlateNumber.etInput
            .removeTextChangedListener(this)
        // Replacing the text moves the cursor, so it is put back at the end.
        activity.binding.inputBarrelPlateNumber.etInput.text =
            s.toString().uppercase(Locale.getDefault())
        (activity.binding.inputBarrelPlateNumber.etInput as EditText)
            .setSelection(
                s.toString().length
            )
        activity.binding.inputBarrelPlateNumber.etInput
            .addTextChangedListener(this)
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
