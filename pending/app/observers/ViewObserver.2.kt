// app.observers.ViewObserver: cases 1, 2 and 3 wait for what they name (NotificationV3Fragment, LoanContractDetailActivity's allowRepayInAdvance and btnRepayInAdvance, LoanContractsFragment, app.loan.BankInfo)
package app.observers

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.click.ClickDispatcher
import app.loan.BankInfo
import app.mvvm.ui.ResourceDialogs
import app.route.Router
import com.huawei.digitalpayment.partner.homev3.fragment.NotificationV3Fragment
import com.huawei.ethiopia.finance.R
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity
import com.huawei.ethiopia.finance.loan.fragment.LoanContractsFragment
import com.huawei.ethiopia.finance.resp.ProductDetailInfo

            1 -> {
                val fragment = target as NotificationV3Fragment
                val resource = t as Resource<*>
                @Suppress("UNCHECKED_CAST")
                val notifications = resource.data as List<Nothing>?
                if(notifications.isNullOrEmpty()){
                    // Null or empty data hides the list and shows topPanel, whatever state the
                    // resource is in.
                    fragment.binding.notificationList.visibility = View.GONE
                    fragment.binding.topPanel.visibility = View.VISIBLE
                } else {
                    fragment.binding.notificationList.visibility = View.VISIBLE
                    fragment.binding.topPanel.visibility = View.GONE
                    // Rows are only refreshed on success or loading. An error that still carries a
                    // non-empty list keeps the list visible with its earlier rows.
                    if (resource.isSuccess || resource.isLoading) {
                        // An existing adapter is reused: its items are replaced and the whole list
                        // is redrawn. The return then leaves the function before a second adapter
                        // can be built.
                        fragment.adapter?.let { adapter ->
                            adapter.items = notifications
                            adapter.notifyDataSetChanged()
                            return
                        }
                        // The adapter is only built on the first non-empty emission, and the
                        // layout manager is attached before the adapter is set on the list.
                        fragment.adapter = fragment.NotificationAdapter(notifications)
                        fragment.binding.notificationList.layoutManager = LinearLayoutManager(fragment.context)
                        fragment.binding.notificationList.adapter = fragment.adapter
                    }
                }
            }

            2 -> {
                val activity = target as LoanContractDetailActivity
                val resource = t as Resource<*>
                // The button is only ever made visible, never hidden. A later emission without "Y"
                // leaves an earlier visible button and its listener in place.
                if (!resource.isError && resource.isSuccess) {
                    val productDetailInfo = resource.data as ProductDetailInfo?
                    if (productDetailInfo != null &&  TextUtils.equals(productDetailInfo.allowRepayInAdvance, "Y")) {
                        // The listener is set in the same step as the visibility, so it exists
                        // only when allowRepayInAdvance is exactly "Y".
                        activity.binding.btnRepayInAdvance.visibility = View.VISIBLE
                        activity.binding.btnRepayInAdvance.setOnClickListener(ClickDispatcher(activity, 8))
                    }
                }
            }

            3 -> {
                val fragment = target as LoanContractsFragment
                val resource = t as Resource<*>
                // Loading handling runs on every emission, before the error and success branches.
                ResourceDialogs.handleFragmentLoading(fragment, resource)
                if (resource.isError) {
                    ResourceDialogs.showErrorToast(resource)
                } else if (resource.isSuccess) {
                    ToastUtils.showToast(1, fragment.getString(R.string.deactivate_successful))
                    // On success the result page is opened through the router. The bundle carries
                    // a "result" text and an "execute" value that comes from
                    // BankInfo.buildBankRoute.
                    val bundle = Bundle()
                    bundle.putString("result", fragment.getString(R.string.successful))
                    bundle.putString("execute", BankInfo.buildBankRoute())
                    Router.route(null, "/finance/transactionResult", bundle, null)
                }
            }
