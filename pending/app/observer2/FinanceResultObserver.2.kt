// app.observer2.FinanceResultObserver: cases 3, 4 and 5 wait for what they name (SavingFragment, CreditPayHomeFragment, LockedSavingProductDetailActivity, FinancePageChangeListener, loan.BankInfo, app.dispatch2.ClickDispatcher)
package app.observer2

import action2.ActionRunnable
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import app.dispatch.ClickDispatcher2
import com.huawei.common.exception.BaseException
import com.huawei.digitalpayment.partner.homev3.report.SimpleFragmentStateAdapter
import com.huawei.ethiopia.finance.loan.fragment.ApplyLoanFragment
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment
import com.huawei.ethiopia.finance.resp.FinanceMenu
import com.huawei.ethiopia.finance.resp.FinanceMenuListResp
import com.huawei.ethiopia.finance.saving.activity.LockedSavingProductDetailActivity
import com.huawei.ethiopia.finance.saving.activity.SavingFragment
import app.dispatch2.ClickDispatcher
import loan.BankInfo
import finance.loan.FinancePageChangeListener
import report.ReportTracker
import java.util.ArrayList

            /**
             * Kind 3 drives the finance home screen from the menu-list request. It switches the
             * state view for each resource status and, on success, either refreshes the visible
             * page or builds the pager once.
             */
            3 -> {
                val psd = target as FinanceServiceFragment
                val data = t as Resource<*>

                // Statuses are checked in the order loading, error, success. A resource in none of
                // these states changes nothing, and only the success branch posts the delayed
                // action at the end.
                if (data.isLoading()) {
                    psd.stateView.setState(1)
                } else if (data.isError()) {
                    // An error shows a toast and sets state 3. The menu list and pager stay as
                    // they were, so a failed reload keeps the pages already built.
                    Resources.showErrorToast(data)
                    psd.stateView.setState(3)
                } else if (data.isSuccess()) {
                    // The response must be non-null here. Its menu items and funds lender id are
                    // stored on the fragment before any page is built, because the build loop
                    // below reads psd.menuList and psd.fundsLenderId back.
                    val resp = data.data as FinanceMenuListResp?
                    psd.menuList = resp!!.menuItems
                    val fundsLenderId = resp.fundsLenderId
                    psd.fundsLenderId = fundsLenderId
                    psd.stateView.setState(2)
                    // BankInfo.instance is a shared holder whose pageIndex picks which page to
                    // refresh and which tab to select.
                    val pageState = BankInfo.instance
                    // pagerAdapter acts as a built-once flag. It is assigned before the menu list
                    // is checked, so after the first success every later success comes here, even
                    // one that followed a null menu list.
                    if (psd.pagerAdapter != null) {
                        // Pages already exist: refresh the one currently shown
                        val pageIndex = pageState.pageIndex
                        // Index 0 refreshes the loan page, 1 the saving page, and any other value
                        // (for example 2 or 5) the credit pay page. Each refresh passes that
                        // page's menu id and the page's own bankCode.
                        if (pageIndex == 0) {
                            val loanFragment = psd.loanFragment
                            loanFragment.viewModel.refresh("finance_loan", loanFragment.bankCode)
                        } else if (pageIndex == 1) {
                            val savingFragment = psd.savingFragment
                            savingFragment.viewModel.refresh("finance_saving", savingFragment.bankCode)
                        } else {
                            val creditPayFragment = psd.creditPayFragment
                            creditPayFragment.viewModel.refresh("finance_overdraft", creditPayFragment.bankCode)
                        }
                    } else {
                        // On the first success, the adapter is created and given the still-empty
                        // fragment list, which the loop below fills.
                        psd.pagerAdapter =
                            SimpleFragmentStateAdapter(psd.requireActivity())
                        val fragmentList: MutableList<Fragment> = ArrayList()
                        psd.pagerAdapter!!.setFragments(fragmentList)
                        // When the menu list is null, nothing below runs: no page is added, the
                        // view pager gets no adapter, no tab gets a listener and no tab is
                        // selected.
                        val menuList = psd.menuList
                        if (menuList != null) {
                            // Pages are added in menu order and only for the three known ids, so
                            // menus [finance_saving, finance_loan] give pages saving then loan.
                            // Unknown ids add nothing, and each matched id also makes its tab
                            // container visible.
                            for (financeMenu in menuList) {
                                // All three branches build the same arguments: the stored funds
                                // lender id, the menu that psd.findMenu returns for that id, and
                                // the fragment's bankCode. The new page is then kept in its psd
                                // field for the refresh path.
                                if (TextUtils.equals(
                                        financeMenu.id,
                                        "finance_loan"
                                    )
                                ) {
                                    val lenderId = psd.fundsLenderId
                                    val menu: FinanceMenu?
                                    menu = psd.findMenu("finance_loan")
                                    val bankCode: String?
                                    bankCode = psd.bankCode
                                    val args = Bundle()
                                    args.putString("fundsLenderId",
                                        lenderId
                                    )
                                    args.putSerializable("financeMenu", menu)
                                    args.putString("bankCode", bankCode)
                                    val loanFragment =
                                        ApplyLoanFragment()
                                    loanFragment.arguments = args
                                    // This field is what the refresh branch reads. A second menu
                                    // with the same id would add another page and overwrite it.
                                    psd.loanFragment = loanFragment
                                    fragmentList.add(loanFragment)
                                    psd.binding.loanTabContainer.visibility = View.VISIBLE
                                }
                                if (TextUtils.equals(
                                        financeMenu.id,
                                        "finance_saving"
                                    )
                                ) {
                                    val lenderId = psd.fundsLenderId
                                    val menu: FinanceMenu?
                                    menu = psd.findMenu("finance_saving")
                                    val bankCode: String?
                                    bankCode = psd.bankCode
                                    val args = Bundle()
                                    args.putString("fundsLenderId",
                                        lenderId
                                    )
                                    args.putSerializable("financeMenu", menu)
                                    args.putString("bankCode", bankCode)
                                    val savingFragment =
                                        SavingFragment()
                                    savingFragment.arguments = args
                                    psd.savingFragment = savingFragment
                                    fragmentList.add(savingFragment)
                                    psd.binding.savingTabContainer.visibility = View.VISIBLE
                                }
                                if (TextUtils.equals(
                                        financeMenu.id,
                                        "finance_overdraft"
                                    )
                                ) {
                                    var lenderId: String?
                                    lenderId = psd.fundsLenderId
                                    val menu = psd.findMenu("finance_overdraft")
                                    val bankCode = psd.bankCode
                                    val args = Bundle()
                                    args.putString("fundsLenderId",
                                        lenderId
                                    )
                                    args.putSerializable("financeMenu", menu)
                                    args.putString("bankCode", bankCode)
                                    val creditPayHomeFragment =
                                        CreditPayHomeFragment()
                                    creditPayHomeFragment.arguments = args
                                    psd.creditPayFragment = creditPayHomeFragment
                                    fragmentList.add(creditPayHomeFragment)
                                    psd.binding.overdraftTabContainer.visibility = View.VISIBLE
                                }

                            }
                            // The adapter is attached only after the loop has added every page.
                            psd.binding.viewPager.adapter = psd.pagerAdapter
                            // The page-change listener is registered once, because this block only
                            // runs on the first success.
                            psd.binding.viewPager.registerOnPageChangeCallback(
                                FinancePageChangeListener(psd)
                            )

                            // Listeners are set on all three tabs, including tabs whose container
                            // stayed hidden because their menu was absent.
                            psd.binding.loanTab.setOnClickListener(
                                ClickDispatcher(psd, 8)
                            )
                            psd.binding.savingTab.setOnClickListener(ClickDispatcher2(psd, 9))
                            psd.binding.overdraftTab.setOnClickListener(app.listeners.ScreenClickListener(psd, 11))

                            // The fragment's arguments must be present here. The overdraft tab at
                            // index 2 is chosen only when IS_SELECT_OVERDRAFT holds exactly
                            // "true". A missing key gives null, which TextUtils.equals treats as
                            // unequal, so the shared pageIndex is used instead.
                            val selectOverdraft = psd.arguments
                            if (TextUtils.equals(
                                    "true",
                                    selectOverdraft!!.getString("IS_SELECT_OVERDRAFT")
                                )
                            ) {
                                psd.setSelectedTab(2)
                            } else {
                                psd.setSelectedTab(pageState.pageIndex)
                            }
                        }
                    }
                    // This runs on every success, first or later, one second after the content
                    // state is set, with psd and the fixed number 7.
                    psd.binding.contentLayout.postDelayed(ActionRunnable(psd, 7), 1000)
                }
            }

            /**
             * Kind 4 lets the shared helper handle the loading dialog first, then reacts only to
             * error and success.
             */
            4 -> {
                val thisActivity = target as LockedSavingProductDetailActivity
                val resource = t as Resource<*>

                Resources.handleActivityLoading(
                    thisActivity,
                    resource,
                    true,
                    null
                )
                // On error, state 3 is set after the toast, and the list keeps its previous items.
                if (resource.isError()) {
                    Resources.showErrorToast(resource)
                    thisActivity.stateView.setState(3)
                } else if (resource.isSuccess()) {
                    thisActivity.adapter.submitList(resource.data as List<Nothing>?)
                    // itemCount is read right after submitList. No items gives state 4, and one or
                    // more gives state 2.
                    if (thisActivity.adapter.itemCount == 0) {
                        thisActivity.stateView.setState(4)
                    } else {
                        thisActivity.stateView.setState(2)
                    }
                }
            }

            /**
             * Kind 5 handles the saving deactivate request. Loading is left to the shared helper,
             * and each outcome shows one message and records one tracking event.
             */
            5 -> {
                val thisActivity = target as SavingFragment
                val resource = t as Resource<*>

                Resources.handleFragmentLoading(thisActivity, resource)
                if (resource.isError()) {
                    // Only the response codes ERR4032 and ERR4033 show the server's error message,
                    // and any other failure shows the fixed retry-later text. The literal sits on
                    // the left, so a null code simply falls to the generic text.
                    val exception: BaseException = resource.exception
                    if ("ERR4032" == exception.getResponseCode()
                        || "ERR4033" == exception.getResponseCode()
                    ) {
                        DialogManager.showTips(
                            thisActivity.getChildFragmentManager(),
                            resource.getErrorMessage(), thisActivity.getString(R.string.ok)
                        )
                    } else {
                        DialogManager.showTips(
                            thisActivity.getChildFragmentManager(),
                            thisActivity.getString(R.string.your_request_is_unsuccessful_please_try_again_later),
                            thisActivity.getString(R.string.ok)
                        )
                    }

                    // The failure event is sent after either dialog. It uses the same event name
                    // and label as the success event, but with the result failed.
                    ReportTracker.Holder.INSTANCE.trackEvent(
                        "click_Finance_deaactivate",
                        thisActivity.eventLabel, "finance_saving", "failed"
                    )
                } else if (resource.isSuccess()) {
                    ReportTracker.Holder.INSTANCE.trackEvent(
                        "click_Finance_deaactivate",
                        thisActivity.eventLabel, "finance_saving", "successful"
                    )
                    ToastUtils.show(
                        1,
                        thisActivity.getString(R.string.deactivate_successful)
                    )
                    // On success, the whole host activity is closed, not just this fragment, after
                    // the toast is shown.
                    thisActivity.requireActivity().finish()
                }
            }
