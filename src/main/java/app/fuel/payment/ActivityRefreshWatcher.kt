/*
 * Calls the activity's updateSubmitEnabled after every text change in the watched field, so that
 * state is recomputed on each edit.
 */
package app.fuel.payment

import android.text.Editable
import watcher.SimpleTextWatcher
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity

internal class ActivityRefreshWatcher(private val activity: InputFuelPaymentIntoNewActivity) : SimpleTextWatcher() {
    override fun afterTextChanged(s: Editable) {
        activity.updateSubmitEnabled()
    }
}
