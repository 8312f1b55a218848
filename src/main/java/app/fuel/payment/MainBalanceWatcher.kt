/*
 * Shows or hides the barrel plate-number input depending on whether the watched text equals the
 * main_balance string, then refreshes the activity's submit state.
 */
package app.fuel.payment

import android.text.Editable
import android.view.View
import watcher.SimpleTextWatcher
import com.huawei.ethiopia.offince.R
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity

internal class MainBalanceWatcher(private val activity: InputFuelPaymentIntoNewActivity) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable?) {
        // When the text matches, the field is hidden and made optional, and its car code, region
        // and text are cleared, so no earlier plate value remains.
        if (activity.getString(R.string.main_balance) == s.toString()) {
            activity.binding.inputBarrelPlateNumber.visibility = View.GONE
            activity.binding.inputBarrelPlateNumber.setInputRequired(false)
            activity.binding.inputBarrelPlateNumber.tvCarCode.text = ""
            activity.binding.inputBarrelPlateNumber.tvRegion.text = ""
            activity.binding.inputBarrelPlateNumber.editText.setText(null)
        } else {
            activity.binding.inputBarrelPlateNumber.visibility = View.VISIBLE
            activity.binding.inputBarrelPlateNumber.setInputRequired(true)
            // The scroll to the content's bottom is posted 200 ms later instead of running in the
            // same pass that made the field visible.
            activity.binding.svContent.postDelayed({ activity.binding.svContent.smoothScrollTo(0, activity.binding.svContent.bottom) }, 200)
        }
        // This runs in both branches, after the required flag has changed.
        activity.updateSubmitEnabled()
    }
}
