// app.observer3.ChangeObserver: cases 3 and 4 wait for what they name (ReportTracker.Holder, LockedSavingAccountDetailActivity)
package app.observer3

import com.huawei.ethiopia.finance.databinding.FinanceActivityLockedSavingAccountDetailBinding
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment
import com.huawei.ethiopia.finance.resp.ProductInfo
import com.huawei.ethiopia.finance.resp.TimeSavingAccountInfo
import com.huawei.ethiopia.finance.saving.activity.LockedSavingAccountDetailActivity
import report.ReportTracker

            3 -> {
                val applyLoanFragment = target as ApplyLoanFragment
                val appResult = obj as Resource<*>
                // handleFragmentLoading sees every state. An error shows a toast, a success tracks
                // the apply click and routes to the apply screen, and a loading state does nothing
                // more.
                ResourceDialogs.handleFragmentLoading(applyLoanFragment, appResult)
                if (appResult.isError()) {
                    ResourceDialogs.showErrorToast(appResult)
                } else if (appResult.isSuccess()) {
                    val info = appResult.data as ProductInfo
                    ReportTracker.Holder.INSTANCE.trackEvent("click_Lv2FinancePg_Lv2Prod_apply", applyLoanFragment.bankCode, info.productId, info.productName)
                    // The bundle carries the product as a Serializable, plus bankCode and
                    // fundsLenderId as the fragment holds them now. Bundle(3) only sizes it for
                    // these three entries, and the route gets null as its first and last
                    // arguments.
                    val bundle3 = Bundle(3)
                    bundle3.putSerializable("productInfo", info)
                    bundle3.putString("bankCode", applyLoanFragment.bankCode)
                    bundle3.putString("fundsLenderId", applyLoanFragment.fundsLenderId)
                    Router.route(null, "/finance/applyLoanProduct", bundle3, null)
                }
            }

            4 -> {
                val aActivity = target as LockedSavingAccountDetailActivity
                val aResult = obj as Resource<*>
                // An error shows a toast and sets status 3 on the control panel. A success sets
                // status 2 before the data is checked, so a success with null data keeps status 2
                // and leaves the account fields as they were.
                ResourceDialogs.handleActivityLoading(aActivity, aResult, true, null)
                if (aResult.isError()) {
                    ResourceDialogs.showErrorToast(aResult)
                    aActivity.controlPanelStatusComponent.setStatus(3)
                } else if (aResult.isSuccess()) {
                    aActivity.controlPanelStatusComponent.setStatus(2)
                    val info1 = aResult.data as TimeSavingAccountInfo?
                    if (info1 != null) {
                        val binding = aActivity.contentBinding as FinanceActivityLockedSavingAccountDetailBinding
                        binding.accountInfo.tvBalance.setText(info1.balance)
                        binding.accountInfo.tvTotalCapitalization.setText(info1.totalCapitalizationAmount)
                        binding.accountInfo.tvRate.setText(info1.rateValue)
                        // String.format without a locale argument fills maturityDate into the
                        // expire_at string using the default locale.
                        binding.accountInfo.tvExpire.setText(String.format(aActivity.getString(com.huawei.ethiopia.finance.R.string.expire_at), info1.maturityDate))
                    }
                }
            }
