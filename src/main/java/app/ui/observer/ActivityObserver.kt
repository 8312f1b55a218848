/*
 * A lifecycle Observer whose cls number decides what target is and how each emitted value updates
 * it. Each branch casts target and t to the types it expects, so a cls that does not match the
 * object passed in makes onChanged throw ClassCastException. cls 0 feeds home functions to a pager
 * adapter, 1 and 4 react to request Resources, 2 fills a sign-up form, 3 forwards t to a callback,
 * and any other value handles a bank pick on the transfer screen.
 */
package app.ui.observer

import android.widget.Toast
import androidx.lifecycle.Observer
import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import app.route.Router
import toast.ToastUtils2
import app.util4.PhoneNumberUtils
import com.huawei.baselibs2.http.response.TransferResp
import com.huawei.digitalpayment.partner.homev3.MainV3Activity
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction
import com.huawei.ethiopia.login.R
import com.huawei.ethiopia.login.activity.AccountActiveActivity
import com.huawei.ethiopia.login.fragment.FillOutInformationLastStepFragment
import com.huawei.ethiopia.login.model.ContactDisplayBean
import com.huawei.payment.checkout.R as CheckoutR
import com.huawei.payment.checkout.base.BaseCheckStandActivity
import com.huawei.payment.checkout.common.CommonCheckStandActivity
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity
import com.huawei.payment.transfer.bank.resp.TransferBankAccount
import com.huawei.payment.transfer.databinding.ActivityTransferToBankBinding

class ActivityObserver(
    @JvmField val target: Any?,
    @JvmField val cls: Int
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        when (cls) {
            0 -> {
                val self = target as MainV3Activity
                // This is a nullable cast, so a null list is assigned as it is before
                // notifyDataSetChanged redraws the pages.
                val functions = t as List<HomeFunction>?

                val adapter = self.pagerAdapter
                adapter.functions = functions
                adapter.notifyDataSetChanged()
            }
            1 -> { // 1:登录页面 -> AccountActiveActivity 监听
                val self = target as AccountActiveActivity
                // This is a non-null cast, so t must be a Resource. The loading and error-toast
                // calls run for every state.
                val resource = t as Resource<*>

                ResourceDialogs.handleActivityLoading(self, resource, true, null)
                ResourceDialogs.showErrorToast(resource)
                if (resource.isSuccess) {
                    ToastUtils2.show(
                        Toast.LENGTH_LONG,
                        self.getString(
                            R.string.login_activated_successfully
                        )
                    )
                    // Every open activity is finished before routing to login, so the login screen
                    // is the only one left and back cannot return to activation.
                    com.blankj.utilcode.util.ActivityUtils.finishAllActivities(true)

                    Router.route(null, "/loginModule/login", null, null)
                }
            }

            2 -> {
                // LoginModule 模块的界面
                val fr = target as FillOutInformationLastStepFragment
                // A null bean changes nothing.
                val bean = t as ContactDisplayBean?
                if (bean != null) {
                    val lan = bean.selectLanguage
                    val channel = bean.selectChannel

                    // The fields are assigned first and then read back, so a null channel or
                    // language simply skips filling its inputs.
                    fr.selectedChannel = channel
                    fr.selectedLanguage = lan

                    fr.selectedChannel?.let {
                        fr.binding.cvInputFirst.editText.setText(it.channelName)
                        fr.updateTitle(it.channelCode)
                        // Channel code "1001" fills the second input with msisdn minus its country
                        // code; any other code fills it with the email.
                        if ("1001" == it.channelCode) {
                            fr.binding.cvSecond.editText.setText(
                                PhoneNumberUtils.stripCountryCode(bean.msisdn)
                            )
                        } else {
                            fr.binding.cvSecond.editText.setText(bean.email)
                        }
                    }
                    fr.selectedLanguage?.let {
                        fr.binding.cvInputSecond.editText.setText(it.languageName)
                    }
                }
            }

            3 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = target as (Any?) -> Unit
                callback.invoke(t)
            }

            4 -> {
                val self: BaseCheckStandActivity = target as CommonCheckStandActivity
                // On success, the stack pops back to emptyFragment and keeps it (inclusive is
                // false) before the activity fades out with the transfer response, which may be
                // null.
                val resource = t as Resource<*>
                ResourceDialogs.handleActivityLoading(self, resource, false, null)
                ResourceDialogs.showErrorToast(resource)
                if (resource.isSuccess) {
                    val data = resource.data as TransferResp?
                    self.navController.popBackStack(CheckoutR.id.emptyFragment, false)
                    self.fadeOutAndFinish(data)
                }
            }

            else -> {
                // ==转账银行==
                // Transfer Module. TransferToBankActivity 监听
                val self = target as TransferToBankActivity

                // Identity, not equality, decides the reset: picking a different object for the
                // same bank still clears the chosen account and its input.
                val account = t as TransferBankAccount?

                if (self.selectedBank !== account) {
                    self.selectedAccount = null
                    (self.binding as ActivityTransferToBankBinding).accountInput.editText.setText("")
                }

                self.selectedBank = account
                (self.binding as ActivityTransferToBankBinding).bankInput.editText.setText(
                    account!!.bankNameI18n
                )

                // Called last so the button reflects both the new bank and any cleared account.
                self.refreshNextButton()
            }
        }
    }
}
