/*
 * Feeds LiveData values into home, navigation, loan, saving, registration, transfer and
 * contact-list screens. Each HomeResultObserver holds a target and a kind that are fixed when it
 * is built. onChanged picks the branch by kind, casts both the target and the value to that
 * branch's types, and updates the screen. Resource branches let the shared ResourceDialogs helper
 * run the loading dialog, then split on error and success. Kind 5 also writes to the shared
 * LoanFlagRegistry map, and kinds 1, 8 and any other unmatched number all fall into the last
 * branch.
 */
package app.observer2

import android.app.Activity
import android.content.Intent
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.huawei.digitalpayment.partner.homev3.adapter.HomeRecyclerAdapter
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction
import com.huawei.digitalpayment.partner.homev3.fragment.BalanceFragment
import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3FuelMerchantFragment
import com.huawei.digitalpayment.partner.homev3.fragment.NavigationV3Fragment
import com.huawei.digitalpayment.partner.homev3.view.NavigationButton
import com.huawei.ethiopia.finance.loan.activity.FinanceLoanRepayActivity
import com.huawei.ethiopia.finance.saving.activity.LockedClosedSavingActivity
import com.huawei.ethiopia.finance.saving.activity.SavingActivity
import com.huawei.ethiopia.login.fragment.FillOutInformationThirdStepFragment
import com.huawei.ethiopia.login.model.BankNameResp
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity
import com.huawei.payment.transfer.bank.resp.OrganizationBankAccount
import com.huawei.payment.transfer.databinding.ActivityTransferToBankBinding
import com.huawei.requestmoney.BlackOrFavorListActivity
import app.home.HomeFunctionUtils
import app.observers.NavigationFunctionClickListener
import app.finance.callback.LoanFlagRegistry
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs as Resources
import java.io.Serializable
import java.util.HashMap

class HomeResultObserver(val target: Any?, val kind: Int) : Observer<Any?>{
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(t: Any?) {
        when (kind) {
            // Kind 0 wraps the value in a success resource and posts it back to the
            // NetworkBoundResource target.
            0 -> {
                (target as NetworkBoundResource<Any?, Any?>).postResult(Resource.success(t))
            }

            2 -> {
                val fragment = target as BalanceFragment
                val balanceInfo = t as BalanceInfo?

                fragment.updateBalance(balanceInfo)
            }

            3 -> {
                val fragment = target as HomeV3FuelMerchantFragment
                // The whole group list is replaced and the adapter is redrawn in full, then the
                // refresh indicator stops. A null list is passed through unchanged.
                val list = t as List<Nothing>?

                val homeAdapter: HomeRecyclerAdapter = fragment.homeAdapter
                homeAdapter.groups = list
                homeAdapter.notifyDataSetChanged()
                fragment.binding.refreshLayout.finishRefresh(true)
            }

            4 -> {
                val fragment = target as NavigationV3Fragment
                val homeFunctions = t as List<*>?
                if (homeFunctions == null || homeFunctions.size == 0) {
                    fragment.navigationContainer!!.visibility = View.GONE
                } else {
                    val count = homeFunctions.size

                    // 设置整个容器的可见性为Visible
                    fragment.navigationContainer!!.visibility = View.VISIBLE
                    // Old buttons are removed first, so repeated updates rebuild the row instead
                    // of adding to it.
                    fragment.navigationContainer!!.removeAllViews()

                    for (i in 0 until count) {
                        val config = homeFunctions[i] as HomeFunction
                        // Each button gets zero width and weight 1, so the container splits its
                        // width evenly: with 4 functions, each button takes a quarter.
                        val button = NavigationButton(fragment.activity)
                        // 这里设置宽度按权重均分
                        val params = LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            1.0f // 权重
                        )
                        params.gravity = Gravity.CENTER_VERTICAL
                        button.layoutParams = params
                        fragment.navigationContainer!!.addView(button)

                        val icon = config.getIcon()
                        val funcName = config.getFuncName()
                        HomeFunctionUtils.loadIcon(button.ivIcon, icon)
                        button.tvTitle.text = funcName
                        button.config = config

                        // The click listener receives the fragment, the button's position i and
                        // its HomeFunction.
                        button.setOnClickListener(NavigationFunctionClickListener(fragment, i, config))
                    }
                }
            }

            5 -> {
                val thisActivity = target as FinanceLoanRepayActivity
                val resource = t as Resource<*>
                Resources.handleActivityLoading(thisActivity, resource, true, null)
                // On error, the typed amount is cleared after the toast.
                if (resource.isError()) {
                    Resources.showErrorToast(resource)
                    thisActivity.binding.amountInput.setText("")
                } else if (resource.isSuccess()) {
                    // On success, the registry's LiveData flag for this bank code is set to true.
                    // A missing entry is created as false, stored, then set to true. An existing
                    // entry is set in place, so its current observers are notified.
                    val registry = LoanFlagRegistry.INSTANCE
                    val bankCode = thisActivity.bankCode
                    val flags: HashMap<*, *> = registry.flags
                    // Mark the repayment for this bank code as done
                    if (flags[bankCode] == null) {
                        val cashOutSuccess = MutableLiveData(false)
                        registry.flags[bankCode] = cashOutSuccess
                        cashOutSuccess.setValue(true)
                    } else {
                        (flags[bankCode] as MutableLiveData<Boolean>).setValue(true)
                    }

                    // The result intent carries the bank code and the response data back to the
                    // caller. The caller gets RESULT_OK before this activity finishes.
                    val data = Intent()
                    data.putExtra("bankCode", thisActivity.bankCode)
                    data.putExtra("data", resource.data as Serializable?)
                    thisActivity.setResult(Activity.RESULT_OK, data)
                    thisActivity.finish()
                }
            }

            6 -> {
                val thisActivity = target as LockedClosedSavingActivity
                val resource = t as Resource<*>

                Resources.handleActivityLoading(
                    thisActivity,
                    resource,
                    true,
                    null
                )
                // On error the status becomes 3. On success, an empty list gives 4 and any items
                // give 2. Here the status goes to pendingRequest.
                if (resource.isError()) {
                    Resources.showErrorToast(resource)
                    thisActivity.pendingRequest.setStatus(3)
                } else if (resource.isSuccess()) {
                    thisActivity.adapter.submitList(resource.data as List<Nothing>?)
                    if (thisActivity.adapter.itemCount == 0) {
                        thisActivity.pendingRequest.setStatus(4)
                    } else {
                        thisActivity.pendingRequest.setStatus(2)
                    }
                }
            }

            // Kind 7 uses the same list and status rules as kind 6, but on SavingActivity's
            // stateView.
            7 -> {
                val thisActivity = target as SavingActivity
                val resource = t as Resource<*>

                Resources.handleActivityLoading(thisActivity, resource, true, null)

                if (resource.isError()) {
                    Resources.showErrorToast(resource)
                    thisActivity.stateView.setStatus(3)
                } else if (resource.isSuccess()) {
                    thisActivity.adapter.submitList(resource.data as List<Nothing>?)
                    if (thisActivity.adapter.itemCount == 0) {
                        thisActivity.stateView.setStatus(4)
                    } else {
                        thisActivity.stateView.setStatus(2)
                    }
                }
            }

            9 -> {
                val fragment = target as FillOutInformationThirdStepFragment
                val resp = t as BankNameResp.BankInfo?

                if (resp != null) {
                    fragment.selectedBank = resp
                    fragment.binding.cvBankName.editText.setText(
                        fragment.selectedBank!!.bankName
                    )
                }
            }

            10 -> {
                // Kind 10 passes the value unchanged to a function target, so any lambda can
                // observe through this class.
                val callback = target as (Any?) -> Any?

                callback.invoke(t)
            }

            11 -> {
                val thisActivity = target as TransferToBankActivity
                val account = t as OrganizationBankAccount.BankAccount?
                thisActivity.selectedAccount = account
                (thisActivity.binding as ActivityTransferToBankBinding).accountInput.editText.setText(account!!.accountNumber)
                // The next button is refreshed only after both the stored account and the input
                // text are updated.
                thisActivity.refreshNextButton()
            }

            else -> {
                // Any unmatched kind reacts only once loading ends: an error shows a toast and a
                // success reloads the list.
                val thisActivity = target as BlackOrFavorListActivity?
                val data = t as Resource<*>?
                Resources.handleActivityLoading(
                    thisActivity,
                    data,
                    true,
                    null
                )
                if (!data!!.isLoading()) {
                    if (data.isError()) {
                        Resources.showErrorToast(data)
                    } else if (data.isSuccess()) {
                        thisActivity!!.reloadList()
                    }
                }
            }
        }
    }
}
