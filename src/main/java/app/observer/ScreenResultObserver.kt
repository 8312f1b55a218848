/*
 * Routes each value emitted by an observed LiveData-style source to one screen's UI, choosing the
 * screen class and the value's type from the integer screenType given at construction. Each branch
 * casts screen and value to the types that branch expects, then updates views, adapters, dialogs
 * or fields on that screen directly. Most branches read a Resource and react to its loading, error
 * and success flags; branches 0, 1 and 4 take plain values. The observer keeps no state of its
 * own; all state it changes lives on the screen object.
 */
package app.observer

import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ToastUtils
import com.huawei.payment.http.response.CheckoutResp
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.customer.digitalpayment.miniapp.garsarex.maclemanager.entity.GarsarexAppInfo
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.GarsarexMiniAppActivity
import com.huawei.digitalpayment.partner.homev3.fragment.NavigationV3Fragment
import com.huawei.ethiopia.biometric.R as BiometricR
import com.huawei.ethiopia.biometric.activity.BiometricPaySwitchActivity
import com.huawei.ethiopia.finance.R as FinanceR
import com.huawei.ethiopia.finance.resp.SavingProductInfo
import com.huawei.ethiopia.finance.resp.TransactionInfo
import com.huawei.ethiopia.finance.saving.activity.SavingProductDetailActivity
import com.huawei.ethiopia.login.fragment.FillOutInformationAddressDetailFragment
import com.huawei.ethiopia.login.fragment.FillOutInformationThirdStepFragment
import com.huawei.ethiopia.login.model.BankNameResp
import com.huawei.ethiopia.login.model.MangerInfo
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment
import com.huawei.ethiopia.transaction.databinding.FragmentTransactionRecordsBinding
import com.huawei.ethiopia.transaction.resp.TransactionHistoryResp
import com.huawei.payment.checkout.common.CommonCheckStandActivity
import com.huawei.payment.checkout.viewmodel.CheckStandViewModel
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity
import com.huawei.payment.transfer.bank.dialog.SelectAccountDialog
import com.huawei.payment.transfer.bank.resp.OrganizationBankAccount
import com.huawei.requestmoney.BlackOrFavorListActivity
import com.huawei.requestmoney.R as RequestMoneyR
import app.checkout.CheckoutLauncher
import config.AppConfig
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import log.Logger
import toast.ToastUtils2
import java.util.Locale

/**
 * The pairing of screen and screenType must match: if a screen of another class is passed for a
 * type, the cast in that branch throws ClassCastException on the first emission. Any screenType
 * outside 0 to 8, including negative values, falls to the final branch.
 */
class ScreenResultObserver(
    val screen: Any,
    val screenType: Int
) : Observer<Any?> {
    /**
     * Unchecked generic casts, such as MutableList<GarsarexAppInfo> and List<Nothing>, cannot be
     * checked at runtime, so a wrongly typed element only fails later, where it is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when(screenType) {
            // Replaces the whole search result list in the mini-app activity's adapter; a null
            // value is passed through to setNewData unchanged.
            0 -> {
                (screen as GarsarexMiniAppActivity).searchAdapter.setNewData(value as MutableList<GarsarexAppInfo>?)
            }
            // The value must be a non-null Int. A null value fails the cast to Int.
            1 -> {
                (screen as NavigationV3Fragment).setSelectedTab(value as Int)
            }
            2 -> {
                val resource = value as Resource<*>
                (screen as BiometricPaySwitchActivity).apply { 
                    if (resource.isSuccess) {
                        adapter.notifyDataSetChanged()
                    }
                    // Only an error whose exception code is 7 shows the tip dialog with the OK
                    // button label. The adapter is refreshed on success only. Any other error is
                    // not handled in this branch.
                    if (resource.isError && resource.exception.code == 7) {
                        DialogManager.showTips(supportFragmentManager, resource.errorMessage, getString(BiometricR.string.biometric_ok))
                    }
                }
            }
            // Drives the saving product screen through stateHelper: status 1 while loading, 3 on
            // error, and 2 or 4 after success, depending on whether any transaction rows remain.
            3 -> {
                val resource = value as Resource<*>
                val screen = screen as SavingProductDetailActivity
                when {
                    resource.isLoading -> screen.stateHelper.showStatus(1)
                    resource.isError -> {
                        ResourceDialogs.showErrorToast(resource)
                        screen.stateHelper.showStatus(3)
                    }
                    resource.isSuccess -> {
                        val productInfo = resource.data as SavingProductInfo
                        screen.productInfo = productInfo
                        val transactionList = productInfo.transactionList
                        val transactionListNew = ArrayList<TransactionInfo>()
                        if (!transactionList.isNullOrEmpty()) {
                            // Only transactions with a positive amount are listed
                            for (transaction in transactionList) {
                                // A transaction whose amount cannot be parsed keeps 0.0 and is
                                // dropped. For example, "1,250.50" becomes 1250.5 and is kept,
                                // while "-20" or "abc" are left out.
                                var amount = 0.0
                                try {
                                    amount = transaction.transactionAmount.replace(",", "").toDouble()
                                } catch (e: Exception) {
                                }

                                if (amount > 0)
                                    transactionListNew.add(transaction)
                            }
                        }
                        if (!transactionListNew.isNullOrEmpty()) {
                            // The title header is inflated and added only while
                            // transactionTitleBinding is null. Later successful loads reuse it, so
                            // the list does not get a second header.
                            synchronized(screen) {
                                if (null == screen.transactionTitleBinding) {
                                    screen.transactionTitleBinding = DataBindingUtil.inflate(
                                        screen.layoutInflater,
                                        FinanceR.layout.finance_item_saving_product_transaction_title,
                                        screen.binding.rvTransactions,
                                        false
                                    )
                                    screen.binding.rvTransactions.addHeaderView(-1, screen.transactionTitleBinding!!.root)
                                }
                            }
                        }
                        // An empty filtered list is still submitted, which clears any rows left
                        // from an earlier load.
                        screen.transactionAdapter.submitList(transactionListNew)
                        screen.showProductInfo(productInfo)
                        // itemCount is read right after submitList and chooses status 4 for no
                        // rows or 2 otherwise.
                        if (screen.transactionAdapter.itemCount == 0) {
                            screen.stateHelper.showStatus(4)
                        } else {
                            screen.stateHelper.showStatus(2)
                        }
                    }
                }
            }
            // Copies the manager's details from MangerInfo into eight input fields. Note that
            // managerZone goes into the zone/sub-city field.
            4 -> {
                val screen = screen as FillOutInformationAddressDetailFragment
                val customerInfo = value as MangerInfo
                screen.binding.cvFirstName.editText.setText(customerInfo.managerFirstName)
                screen.binding.cvMiddleName.editText.setText(customerInfo.managerMiddleName)
                screen.binding.cvLastName.editText.setText(customerInfo.managerLastName)
                screen.binding.cvPhoneNumber.editText.setText(customerInfo.managerPhoneNumber)
                screen.binding.cvKebele.editText.setText(customerInfo.managerKebele)
                screen.binding.cvRegion.editText.setText(customerInfo.managerRegion)
                screen.binding.cvZoneSubCity.editText.setText(customerInfo.managerZone)
                screen.binding.cvWoreda.editText.setText(customerInfo.managerWoreda)
            }
            // The loading dialog is shown for a loading resource and dismissed for any other
            // state, so an error or success always removes it.
            5 -> {
                val resource = value as Resource<*>
                val screen = screen as FillOutInformationThirdStepFragment
                if (resource.isLoading) {
                    DialogManager.showLoading(screen.requireActivity())
                } else {
                    DialogManager.dismissLoading(screen.requireActivity())
                }
                if (resource.isError) {
                    ToastUtils2.show(Toast.LENGTH_LONG, resource.errorMessage)
                }
                // The bank selector opens only while the fragment's verifying flag is set.
                // Clearing the flag afterwards stops a repeated success emission from opening the
                // selector again.
                if (resource.isSuccess) {
                    val resp = resource.data as BankNameResp?
                    if (resp != null && screen.verifying) {
                        screen.bankNameResp = resp
                        screen.showBankSelector(resp.bankInfos)
                        screen.verifying = false
                    }
                }
            }
            // Handles both pull-to-refresh and load-more results for the transaction records list.
            6 -> {
                val screen = screen as TransactionRecordsFragment
                val resource = value as Resource<*>
                when {
                    resource.isLoading -> {
                        // While pendingRefresh is true, the loading status is not shown through
                        // refreshHelper.
                        if (!screen.pendingRefresh) {
                            screen.refreshHelper?.showStatus(1)
                        }
                    }
                    else -> {
                        (screen.binding as FragmentTransactionRecordsBinding).srlLayout.finishRefresh(true)
                        (screen.binding as FragmentTransactionRecordsBinding).srlLayout.finishLoadMore()
                        // Every non-loading result ends both the refresh and the load-more
                        // indicators and clears pendingRefresh, whether the result is an error or
                        // a success.
                        screen.pendingRefresh = false
                        if (resource.isError) {
                            ToastUtils.showLong(resource.errorMessage)
                            (screen.binding as FragmentTransactionRecordsBinding).emptyView.visibility = View.VISIBLE
                            screen.refreshHelper?.showStatus(3)
                        } else if (resource.isSuccess) {
                            screen.refreshHelper?.showStatus(2)
                            val resp = resource.data as TransactionHistoryResp?
                            if (resp?.transactionDetails.isNullOrEmpty()) {
                                (screen.binding as FragmentTransactionRecordsBinding).emptyView.visibility = View.VISIBLE
                            } else {
                                (screen.binding as FragmentTransactionRecordsBinding).emptyView.visibility = View.GONE
                            }
                            val size = resp?.transactionDetails?.size
                            Logger.d("transactionDetails Size : $size")
                            screen.adapter.submitList(resp?.transactionDetails)
                            // The pay, income and net totals are written only for a non-merchant
                            // build with no staff selected. Each value gets a leading space, and a
                            // null response is formatted as " null".
                            if (!AppConfig.isMerchant() && screen.selectedStaff == null) {
                                (screen.binding as FragmentTransactionRecordsBinding).tvPayValue.text = String.format(" %s", resp?.pay)
                                (screen.binding as FragmentTransactionRecordsBinding).tvIncomeValue.text = String.format(" %s", resp?.income)
                                (screen.binding as FragmentTransactionRecordsBinding).tvNetValue.text = String.format(" %s", resp?.total)
                            }
                        }
                    }
                }
            }
            // Handles the checkout response for the checkstand activity. The loading dialog is
            // shown with the activity itself but dismissed through its supportFragmentManager.
            7 -> {
                val screen = screen as CommonCheckStandActivity
                val resource = value as Resource<*>
                if (resource.isLoading) {
                    DialogManager.showLoading(screen)
                } else {
                    DialogManager.dismissLoading(screen.supportFragmentManager)
                }
                if (resource.isError) {
                    ToastUtils2.show(Toast.LENGTH_LONG, resource.errorMessage)
                    // Errors always show a long toast. The activity closes only when its
                    // finishOnError flag is set.
                    if (screen.finishOnError) {
                        screen.finish()
                    }
                } else if (resource.isSuccess) {
                    val resp = resource.data as CheckoutResp?
                    if (resp != null) {
                        // The CheckStandViewModel is obtained from a ViewModelProvider scoped to
                        // the activity, so the activity's later uses of viewModel see the same
                        // checkout response.
                        screen.viewModel = ViewModelProvider(screen).get(CheckStandViewModel::class.java)
                        screen.viewModel.setCheckoutResp(resp)
                        screen.binding.layoutContainer.animate().alpha(1f).setDuration(200).start()
                        // The container fades in over 200 ms, and showCheckStand runs 50 ms later
                        // through a posted callback on the container view.
                        screen.binding.layoutContainer.postDelayed({ screen.showCheckStand() }, 50)
                    }
                    // The callback held by CheckoutLauncher is notified on every success,
                    // including one with null data. If no callback is set, nothing happens.
                    CheckoutLauncher.Holder.INSTANCE.callback?.onComplete()
                }
            }
            // Loading is handled by handleActivityLoading. Only the success and error states are
            // handled below.
            8 -> {
                val screen = screen as TransferToBankActivity
                val resource = value as Resource<*>
                ResourceDialogs.handleActivityLoading(screen, resource, true, null)
                when {
                    resource.isSuccess -> {
                        val resp = resource.data as OrganizationBankAccount?
                        screen.accounts = resp?.bankAccountList
                        // The account picker opens only for a non-null list. Its click listener
                        // receives both the activity and the dialog.
                        if (resp?.bankAccountList != null) {
                            val dialog = SelectAccountDialog(resp.bankAccountList)
                            dialog.itemClickListener = app.listeners.AccountSelectListener(screen, dialog)
                            dialog.show(screen.supportFragmentManager, "")
                        }
                    }
                    resource.isError -> {
                        ToastUtils2.show(Toast.LENGTH_LONG, resource.errorMessage)
                    }
                }
            }
            else -> {
                // Fills the block or favourite list screen, and sets the count label for whichever
                // list type is shown.
                val screen = screen as BlackOrFavorListActivity
                val resource = value as Resource<*>
                ResourceDialogs.handleActivityLoading(screen, resource, true, null)
                when {
                    resource.isLoading -> {

                    }
                    resource.isError -> {
                        ResourceDialogs.showErrorToast(resource)
                    }
                    resource.isSuccess -> {
                        val resp = resource.data as List<Nothing>?
                        if (resp == null) {
                            screen.binding.emptyView.visibility = View.VISIBLE
                            screen.adapter.setList(ArrayList())
                        } else {
                            screen.binding.emptyView.visibility = if (resp.size == 0) View.VISIBLE else View.GONE
                            // A listType of exactly "BLACK" uses the blocked label. Any other
                            // value, including empty or null, uses the favourite label. For
                            // example, three entries give "3" followed by the blocked string.
                            // Locale.ENGLISH keeps the digits in ASCII form.
                            if (!TextUtils.isEmpty(screen.listType) && TextUtils.equals(screen.listType, "BLACK")) {
                                screen.binding.countText.text = String.format(
                                    Locale.ENGLISH, "%d %s", resp.size, screen.getString(RequestMoneyR.string.blocked)
                                )
                            } else {
                                screen.binding.countText.text = String.format(
                                    Locale.ENGLISH, "%d %s", resp.size, screen.getString(RequestMoneyR.string.favorite)
                                )
                            }
                            screen.adapter.setList(resp)
                        }
                    }
                }
            }
        }
    }
}
