/*
 * Handles the subsidy query states for the new payment screen: loading shows a spinner, an error
 * hides it and shows a long toast, and success hides it and routes to the fuel amount page. On
 * success, the response gets this screen's fuel type and last kilometer, then travels with the
 * activity's own extras.
 */
package app.fuel.payment

import android.os.Bundle
import android.widget.Toast
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.ethiopia.offince.databinding.OffinceActivityInputFuelPaymentInfoNewBinding
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity
import com.huawei.ethiopia.offince.fuel.resp.QueryHasSubsidyResp
import app.mvvm.ui.Resource
import app.route.Router
import toast.ToastUtils2

class NewSubsidyQueryResultHandler(private val activity: InputFuelPaymentIntoNewActivity) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // Unchecked cast: a value that is not a Resource throws ClassCastException.
        val resource = result as Resource<QueryHasSubsidyResp>
        // The first true flag decides the branch, so a state flagged both loading and success only
        // shows the spinner.
        when {
            resource.isLoading -> {
                DialogManager.showLoading(activity)
            }
            resource.isError -> {
                DialogManager.dismissLoading(activity)
                ToastUtils2.show(resource.errorMessage, Toast.LENGTH_LONG)
            }
            resource.isSuccess -> {
                DialogManager.dismissLoading(activity)
                val bundle = Bundle()
                // The extras this activity was opened with are copied first, then the response is
                // added under "data".
                bundle.putAll(activity.intent.extras)
                val data = resource.data
                // The cast throws if the activity's binding is not the new layout's binding.
                data.fuelType = (activity.binding as OffinceActivityInputFuelPaymentInfoNewBinding).inputFuelType.text
                data.lastKilometer = (activity.binding as OffinceActivityInputFuelPaymentInfoNewBinding).inputLastKilometer.text
                bundle.putSerializable("data", data)
                Router.route(
                    null,
                    "/offinceModule/fuelPaymentInputAmount",
                    bundle, null
                )

            }
        }
    }
}
