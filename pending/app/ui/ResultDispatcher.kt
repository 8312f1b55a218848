package app.ui

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import app.lifecycle.PluginManager
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import app.route.Router
import toast.ToastUtils2
import com.blankj.utilcode.util.ToastUtils
import com.huawei.allmodules.ui.verify.VerifyPaymentResp
import com.huawei.allmodules.ui.verify.VerifyPaymentResultActivity
import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3Fragment
import com.huawei.digitalpayment.partner.homev3.fragment.SideMenuFragment
import com.huawei.digitalpayment.partner.webview.ui.requestpin.activity.H5RequestPinActivity
import com.huawei.customer.digitalpayment.miniapp.macle.network.bean.VerifyTransCredentialResp
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment
import com.huawei.ethiopia.finance.resp.SavingProductInfo
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity
import com.huawei.ethiopia.login.fragment.FillOutInformationFourthStepFragment
import com.huawei.ethiopia.login.model.TinInfo
import com.huawei.ethiopia.maplib.register.LocationSearchActivity

/**
 * Observer that forwards each observed value to the page selected by [pageKind].
 */
class ResultDispatcher(
    val target: Any,
    val pageKind: Int
) : Observer<Any?> {

    /**
     * The branch is fixed by pageKind, and each branch casts target and data to its own types. A
     * pageKind paired with the wrong target or value type throws ClassCastException here.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(data: Any?) {
        when (pageKind) {
            0 -> {
                val activity = target as VerifyPaymentResultActivity
                val resource = data as Resource<*>
                ResourceDialogs.handleActivityLoading(activity, resource, true, null)
                // Loading values stop here once the dialog state is updated. Only error and
                // success values go on.
                if (resource.isLoading) return
                if (resource.isError) {
                    ResourceDialogs.showErrorToast(resource)
                    return
                }
                if (resource.isSuccess) {
                    // A successful value with null data shows no result.
                    resource.data?.let { activity.showPaymentResult(it as VerifyPaymentResp) }
                }
            }
            1 -> {
                val fragment = target as HomeV3Fragment
                // The list may be null. The groups are replaced wholesale, so the whole adapter is
                // rebound instead of notifying single item changes.
                val list = data as List<Nothing>?
                fragment.recyclerAdapter.groups = list
                fragment.recyclerAdapter.notifyDataSetChanged()
            }
            2 -> {
                val fragment = target as SideMenuFragment
                val resource = data as Resource<*>
                ResourceDialogs.handleFragmentLoading(fragment, resource)
                // This runs for every value, before the success check.
                ResourceDialogs.showErrorToast(resource)
                if (resource.isSuccess) {
                    // Plugins are initialised for the activity before routing to the login page.
                    PluginManager.initAll(fragment.requireActivity())
                    Router.route(null, "/partner/login", null, null)
                }
            }
            3 -> {
                val activity = target as H5RequestPinActivity
                val resource = data as Resource<*>
                ResourceDialogs.handleActivityLoading(activity, resource, true, null)
                if (resource.isError) {
                    ToastUtils2.show(1, resource.errorMessage)
                    // The entered PIN is cleared on error so the next attempt starts from an empty
                    // field.
                    activity.binding.pinInput.setText("")
                    return
                }
                if (resource.isSuccess) {
                    val result = Intent()
                    val resp = resource.data as VerifyTransCredentialResp
                    // The caller reads the token from the "pinToken" extra of the OK result.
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
                    fragment.requireActivity().finish()
                }
            }
            5 -> {
                val activity = target as LockedSavingAccountDetailActivity
                val resource = data as Resource<*>
                if (resource.isError) {
                    ResourceDialogs.showErrorToast(resource)
                    // Status 3 is shown on error. Status 4 is shown for null data or an empty
                    // transaction list. Status 2 is shown when transactions exist.
                    activity.statusLayout.showStatus(3)
                } else if (resource.isSuccess) {
                    val productInfo = resource.data as SavingProductInfo?
                    if (productInfo == null) {
                        activity.statusLayout.showStatus(4)
                        return
                    }
                    // The list is submitted even when it is empty, so any earlier rows are
                    // cleared.
                    activity.transactionAdapter.submitList(productInfo.getTransactionList())
                    if (productInfo.getTransactionList().size == 0) {
                        activity.statusLayout.showStatus(4)
                    } else {
                        activity.statusLayout.showStatus(2)
                    }
                }
            }
            6 -> {
                val fragment = target as FillOutInformationFourthStepFragment
                // A null TinInfo leaves the field unchanged.
                val info = data as TinInfo?
                if (info != null) {
                    fragment.binding.tinNumberLayout.getEditText().setText(info.tinNumber)
                }
            }
            7 -> {
                val activity = target as LocationSearchActivity
                val resource = data as Resource<*>
                if (resource.isError) {
                    ToastUtils.showLong(resource.errorMessage)
                }
                if (resource.isSuccess) {
                    val items = resource.data as List<Nothing>
                    // An empty search result keeps the previous list on screen.
                    if (items.size != 0) {
                        activity.searchAdapter.setList(items)
                    }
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
