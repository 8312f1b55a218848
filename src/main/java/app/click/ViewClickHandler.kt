/*
 * Dispatches clicks from many unrelated screens through one View.OnClickListener, where the
 * integer `action` picks a branch and that branch casts `target` to the one type it expects.
 * Branches either check user input and send a request (bank account verification, statement
 * export), or start an Intent or a Router route, or update on-screen state. Action values with no
 * branch of their own, including negative values, fall to the final branch, which expects a
 * BlackOrFavorListActivity.
 */
package app.click

import com.huawei.allmodules.ui.addstaff.GenderSelectListener
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.bankcard.VerifyBankCardCallback
import app.bankcard.VerifyBankCardPresenter
import app.home.HomeFunctionUtils
import app.keys.KeyUtils
import app.mvp.BaseView
import app.mvvm.ui.Resource
import pin.PinKeyManager
import network.ApiServiceClient
import app.route.Router
import toast.ToastUtils2
import app.transaction.callbacks.TransactionHistoryExportCallback
import app.util3.CommonUtils
import com.blankj.utilcode.util.RomUtils
import com.huawei.allmodules.ui.addstaff.AddStaffActivity
import com.huawei.allmodules.ui.main.wallet.AddBankAccountActivity
import com.huawei.allmodules.ui.resetpin.ResetPinInvalidActivity
import com.huawei.common.widget.dialog.TipsDialog
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.GarsarexMiniAppSearchActivity
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction
import com.huawei.digitalpayment.partner.homev3.fragment.BalanceFragment
import com.huawei.ethiopia.biometric.activity.BiometricSwitchActivity
import com.huawei.ethiopia.biometric.databinding.BiometricActivityBiometricSwitchBinding
import com.huawei.ethiopia.login.activity.BiometricLoginActivity
import com.huawei.ethiopia.login.activity.LoginFirstActivity
import com.huawei.ethiopia.login.databinding.ActivityLoginFirstBinding
import com.huawei.ethiopia.login.viewmodel.BiometricLoginViewModel
import com.huawei.ethiopia.transaction.activity.SendTransactionStatementActivity
import com.huawei.ethiopia.transaction.databinding.TransactionActivitySendTransactionStatementBinding
import com.huawei.ethiopia.transaction.repository.GetTransactionHistoryExcelRepository
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewModel
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity
import com.huawei.payment.allmodules.R
import com.huawei.requestmoney.BlackOrFavorListActivity
import java.util.regex.Pattern
import com.blankj.utilcode.util.PermissionUtils

// Shared click listener: `action` selects which screen's handler runs on `target`.
class ViewClickHandler(val target: Any, val action: Int) : View.OnClickListener {

    /**
     * Each branch casts `target` with `as`, so if an action is paired with the wrong target type,
     * a ClassCastException is thrown only when the click happens.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val activity = target as AddStaffActivity
                // The activity's genderNames become the choices, and GenderSelectListener, built
                // around the same activity, handles the pick.
                activity.showSelectDialog(
                    activity.genderNames,
                    activity.getString(R.string.design_standard_gender),
                    GenderSelectListener(activity)
                )
            }




            4 -> {
                val activity = target as AddBankAccountActivity
                // The name is checked before the account number, so at most one error toast
                // appears per click.
                if (TextUtils.isEmpty(activity.binding.nameInput.text.toString().trim())) {
                    ToastUtils2.show(Toast.LENGTH_LONG, activity.getString(R.string.app_account_name_is_not_allow_empty))
                } else {
                    val accountNumber = activity.binding.accountNumberInput.text.toString().trim()
                    // The trimmed number must be 8 to 32 ASCII digits and nothing else: "12345678"
                    // passes, while "1234567" (7 digits) and "1234 5678" (inner space) fail.
                    if (!Pattern.compile("^([0-9]{8,32})$").matcher(accountNumber).matches()) {
                        ToastUtils2.show(Toast.LENGTH_LONG, activity.getString(R.string.app_incorrect_card_number_format))
                    } else {
                        val params = HashMap<String, String>()
                        val bankCodeMap = activity.bankCodeMap
                        // The bank short code is found by reverse lookup of the spinner's
                        // displayed text in bankCodeMap; with no selected item, an empty string is
                        // looked up instead.
                        params["bankShortCode"] = KeyUtils.findKeyByValue(activity.binding.bankSpinner.selectedItem?.toString() ?: "", bankCodeMap)
                        params["cardType"] = "DEBIT"
                        params["pinVersion"] = PinKeyManager.pinKeyBean.pinKeyVersion
                        params["initiatorPin"] = activity.encryptPin
                        // The same trimmed number fills both cardSequenceNumber and accountNumber.
                        params["cardSequenceNumber"] = accountNumber
                        params["accountNumber"] = accountNumber
                        val presenter = activity.presenter as VerifyBankCardPresenter
                        val call = ApiServiceClient.create().verifyBankCard(params)
                        // The call goes through the presenter so that VerifyBankCardCallback
                        // reports to the presenter's source, which must be a BaseView.
                        presenter.subscribeTo(call, VerifyBankCardCallback(presenter, presenter.source as BaseView))
                    }
                }
            }

            5 -> {
                val activity = target as ResetPinInvalidActivity
                // ACTION_DIAL only opens the dialer with the fixed number filled in, so the user
                // still has to start the call and no call permission is needed.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + 1234567))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }

            7 -> {
                val dialog = target as TipsDialog
                // The dialog's own left listener gets the clicked view before the dismiss; if that
                // listener is null, the click only dismisses the dialog.
                dialog.leftClickListener?.onClick(v)
                dialog.dismiss()
            }

            8 -> {
                val activity = target as GarsarexMiniAppSearchActivity
                activity.finish()
            }

            // The clicked view and the HomeFunction target are both handed to showMenu.
            9 -> HomeFunctionUtils.showMenu(v, target as HomeFunction)
            10 -> {
                val fragment = target as BalanceFragment
                // The click does nothing if no balance info has been loaded yet.
                val info = fragment.viewModel.getBalanceLiveData().value ?: return
                // hideOrShowBalance runs before updateBalance, so the redraw with the same info
                // reflects whatever state that call leaves for this balance type.
                BalanceInfo.hideOrShowBalance(info.balanceType)
                fragment.updateBalance(info)
            }


            12 -> {
                val activity = target as BiometricSwitchActivity
                // Huawei ROMs get the fingerprint enrollment settings action, and all other
                // devices get the generic biometric one.
                val action = if (RomUtils.isHuawei()) "android.settings.FINGERPRINT_ENROLL" else "android.settings.BIOMETRIC_ENROLL"
                val view = (activity.binding as BiometricActivityBiometricSwitchBinding).fingerprintLoginLayout
                // startActivity throws if no activity handles the action, and the catch then opens
                // this app's details settings instead.
                try {
                    val intent = Intent(action)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    PermissionUtils.launchAppDetailsSettings()
                }
                // pendingView is set whichever settings screen opened, including the fallback.
                activity.pendingView = view
            }

            13 -> {
                val activity = target as BiometricLoginActivity
                // The viewModel's current loginWay value is read at click time, so it can be null
                // if nothing has been posted yet.
                activity.startBiometricAuth((activity.viewModel as BiometricLoginViewModel).loginWay.value)
            }

            14 -> {
                // This only ever sets the terms checkbox to checked and never unchecks it.
                val activity = target as LoginFirstActivity
                (activity.binding as ActivityLoginFirstBinding).cbTermsOfService.isChecked = true
            }



            17 -> {
                val activity = target as SendTransactionStatementActivity
                val vm = activity.viewModel as TransactionHistoryViewModel
                val startTime = activity.intent.getStringExtra("startTime")
                val endTime = activity.intent.getStringExtra("endTime")
                val receiptEmail = (activity.binding as TransactionActivitySendTransactionStatementBinding).inputEmailAddress.text
                // Missing startTime or endTime extras throw a NullPointerException here. An
                // invalid range sends nothing and gives the user no feedback.
                if (CommonUtils.isValidDateRange(startTime!!, endTime!!)) {
                    // Loading is posted before the request is built, so observers of
                    // exportLiveData see progress before any result arrives.
                    vm.exportLiveData.value = Resource.loading(null)
                    val repository = GetTransactionHistoryExcelRepository(startTime, endTime, "", "", receiptEmail, null)
                    // The repository is kept on the view model, and that same instance sends the
                    // request with the export callback.
                    vm.excelRepository = repository
                    repository.sendRequest(TransactionHistoryExportCallback(vm))
                }
            }

            18 -> {
                val activity = target as B2CPocketMoneyActivity
                // The pocket money history route gets no bundle and no extra options.
                Router.route(activity, "/transferModule/pocketMoneyHistory", null, null)
            }

            else -> {
                val activity = target as BlackOrFavorListActivity
                val bundle = Bundle()
                bundle.putString("type", "FAVOR")
                // The add screen is routed with type "FAVOR" in the bundle, so the favour variant
                // of the list is requested.
                Router.routeWithExecute(activity, "/requestMoneyModule/addBlackOrFavorList", bundle, null, 0, 4)
            }
        }
    }
}
