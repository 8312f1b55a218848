/*
 * Handles the result of a final submit: it drives the loading indicator and shows an error toast
 * on failure. On success it shows a long success toast and closes the form.
 */
package app.transfer.pocket

import android.widget.Toast
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import com.huawei.module_transfer.R
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity
import toast.ToastUtils2

class SuccessFinisher(
    private val activity: B2CPocketMoneyActivity
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val resource = value as Resource<*>
        ResourceDialogs.handleActivityLoading(activity, resource, true, null)
        if (resource.isLoading) return Unit
        if (resource.isError()) {
            ResourceDialogs.showErrorToast(resource)
        } else if (resource.isSuccess) {
            ToastUtils2.showToast(R.string.successfully, Toast.LENGTH_LONG)
            // Finishing only on success keeps the form open for another attempt after an error.
            activity.finish()
        }
        return Unit
    }
}
