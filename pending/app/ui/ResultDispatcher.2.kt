// app.ui.ResultDispatcher: cases 2, 5 and 7 wait for what they name (PluginManager.initAll, LockedSavingAccountDetailActivity, LocationSearchActivity)
package app.ui

import app.lifecycle.PluginManager
import app.route.Router
import com.blankj.utilcode.util.ToastUtils
import com.huawei.digitalpayment.partner.homev3.fragment.SideMenuFragment
import com.huawei.ethiopia.finance.resp.SavingProductInfo
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity
import com.huawei.ethiopia.maplib.register.LocationSearchActivity

            2 -> {
                val fragment = target as SideMenuFragment
                val resource = data as Resource<*>
                // The loading handling and the error toast run for every resource state, before
                // the success check, so both helpers see loading and error values too.
                ResourceDialogs.handleFragmentLoading(fragment, resource)
                ResourceDialogs.showErrorToast(resource)
                if (resource.isSuccess) {
                    // On success every plugin is initialised with the host activity before routing
                    // to the partner login path.
                    PluginManager.initAll(fragment.requireActivity())
                    Router.route(null, "/partner/login", null, null)
                }
            }

            5 -> {
                val activity = target as LockedSavingAccountDetailActivity
                val resource = data as Resource<*>
                if (resource.isError) {
                    ResourceDialogs.showErrorToast(resource)
                    // An error shows status 3; on success a missing product or an empty
                    // transaction list shows status 4, and any transactions show status 2.
                    activity.statusLayout.showStatus(3)
                } else if (resource.isSuccess) {
                    val productInfo = resource.data as SavingProductInfo?
                    if (productInfo == null) {
                        activity.statusLayout.showStatus(4)
                        return
                    }
                    // The list is submitted even when it is empty, so the adapter is cleared
                    // before status 4 is shown.
                    activity.transactionAdapter.submitList(productInfo.getTransactionList())
                    if (productInfo.getTransactionList().size == 0) {
                        activity.statusLayout.showStatus(4)
                    } else {
                        activity.statusLayout.showStatus(2)
                    }
                }
            }

            7 -> {
                val activity = target as LocationSearchActivity
                val resource = data as Resource<*>
                // Error and success are checked separately rather than with else-if, so a loading
                // value passes through both checks doing nothing.
                if (resource.isError) {
                    ToastUtils.showLong(resource.errorMessage)
                }
                if (resource.isSuccess) {
                    // The unchecked cast to List<Nothing> lets setList take the list whatever its
                    // element type.
                    val items = resource.data as List<Nothing>
                    // An empty result leaves the adapter's previous list in place instead of
                    // clearing it.
                    if (items.size != 0) {
                        activity.searchAdapter.setList(items)
                    }
                }
            }
