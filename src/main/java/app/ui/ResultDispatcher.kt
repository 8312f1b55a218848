/*
 * Routes androidx Observer updates to one of several screens, chosen by an integer pageKind fixed
 * at construction. target is cast to the type that kind expects. Resource-based kinds first let
 * ResourceDialogs handle the loading display, then branch on error and success, while other kinds
 * take a plain list or a TinInfo. Any kind without its own branch treats target as a callback.
 */
package app.ui

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.lifecycle.Observer
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import toast.ToastUtils2
import com.huawei.allmodules.ui.verify.VerifyPaymentResp
import com.huawei.allmodules.ui.verify.VerifyPaymentResultActivity
import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3Fragment
import com.huawei.digitalpayment.partner.webview.ui.requestpin.activity.H5RequestPinActivity
import com.huawei.customer.digitalpayment.miniapp.macle.network.bean.VerifyTransCredentialResp
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment
import com.huawei.ethiopia.login.fragment.FillOutInformationFourthStepFragment
import com.huawei.ethiopia.login.model.TinInfo

/**
 * Observer that forwards each observed value to the page selected by [pageKind].
 */
class ResultDispatcher(
    val target: Any,
    val pageKind: Int
) : Observer<Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: Any?) {
        // Only 0, 1, 3, 4 and 6 have branches; 2, 5, 7 and every other value reach the callback
        // branch. target must be the type cast in the chosen branch, or the cast throws.
        when (pageKind) {
            0 -> {
                val activity = target as VerifyPaymentResultActivity
                val resource = data as Resource<*>
                ResourceDialogs.handleActivityLoading(activity, resource, true, null)
                // A loading state stops here after the loading dialog is handled, so the error and
                // success checks only see settled results.
                if (resource.isLoading) return
                if (resource.isError) {
                    ResourceDialogs.showErrorToast(resource)
                    return
                }
                if (resource.isSuccess) {
                    // A success with null data shows nothing.
                    resource.data?.let { activity.showPaymentResult(it as VerifyPaymentResp) }
                }
            }
            1 -> {
                val fragment = target as HomeV3Fragment
                val list = data as List<Nothing>?
                fragment.recyclerAdapter.groups = list
                // The whole data set is announced as changed because groups is replaced wholesale;
                // a null list is assigned as is.
                fragment.recyclerAdapter.notifyDataSetChanged()
            }
            3 -> {
                val activity = target as H5RequestPinActivity
                val resource = data as Resource<*>
                ResourceDialogs.handleActivityLoading(activity, resource, true, null)
                if (resource.isError) {
                    ToastUtils2.show(Toast.LENGTH_LONG, resource.errorMessage)
                    // Clearing the PIN field on error lets the user type it again. Loading is not
                    // checked here, so a loading resource falls through both checks.
                    activity.binding.pinInput.setText("")
                    return
                }
                if (resource.isSuccess) {
                    val result = Intent()
                    val resp = resource.data as VerifyTransCredentialResp
                    // The token is returned in the pinToken extra with RESULT_OK, and finish()
                    // closes the PIN screen so the result is delivered.
                    result.putExtra("pinToken", resp.token)
                    activity.setResult(Activity.RESULT_OK, result)
                    activity.finish()
                    return
                }
            }
            4 -> {
                val fragment = target as ApplyLoanFragment
                val resource = data as Resource<*>
                ResourceDialogs.handleFragmentLoading(fragment, resource)
                if (resource.isError) {
                    ResourceDialogs.showErrorToast(resource)
                } else if (resource.isSuccess) {
                    // Success closes the whole hosting activity, not only the fragment.
                    fragment.requireActivity().finish()
                }
            }
            6 -> {
                val fragment = target as FillOutInformationFourthStepFragment
                // A null TinInfo leaves the TIN field unchanged.
                val info = data as TinInfo?
                if (info != null) {
                    fragment.binding.cvTinNumber.getEditText().setText(info.tinNumber)
                }
            }
            else -> {
                // Any pageKind outside 0 to 7 treats target as a function and passes the raw
                // value through, including null.
                val callback = target as (Any?) -> Any?
                callback.invoke(data)
            }
        }
    }
}
