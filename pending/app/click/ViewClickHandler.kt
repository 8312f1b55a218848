package app.click

import com.huawei.allmodules.ui.addstaff.GenderSelectListener
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.bankcard.VerifyBankCardCallback
import app.bankcard.VerifyBankCardPresenter
import app.dispatch.FilterListPopup
import app.fuel.FuelStore
import app.home.HomeFunctionUtils
import app.keys.KeyUtils
import app.mvp.BaseView
import app.mvvm.ui.Resource
import app.observer3.AddressDetailClickListener
import app.observer3.DismissClickListener
import pin.PinKeyManager
import network.ApiServiceClient
import app.route.Router
import toast.ToastUtils2
import app.transaction.callbacks.TransactionHistoryExportCallback
import app.util3.CommonUtils
import com.blankj.utilcode.util.RomUtils
import com.huawei.allmodules.ui.addstaff.AddStaffActivity
import com.huawei.allmodules.ui.common.QrCodeSuccessActivity
import com.huawei.allmodules.ui.history.RecordActivity
import com.huawei.allmodules.ui.main.shop.activity.ShopInfoActivity
import com.huawei.allmodules.ui.main.wallet.AddBankAccountActivity
import com.huawei.allmodules.ui.resetpin.ResetPinInvalidActivity
import com.huawei.astp.garsarex.ui.video.MaVideoPlayer
import com.huawei.common.widget.dialog.TipsDialog
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.GarsarexMiniAppSearchActivity
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo
import com.huawei.digitalpayment.partner.homev3.entity.HomeFunction
import com.huawei.digitalpayment.partner.homev3.fragment.BalanceFragment
import com.huawei.digitalpayment.partner.homev3.fragment.NotificationV3Fragment
import com.huawei.ethiopia.biometric.activity.BiometricSwitchActivity
import com.huawei.ethiopia.biometric.databinding.BiometricActivityBiometricSwitchBinding
import com.huawei.ethiopia.login.activity.BiometricLoginActivity
import com.huawei.ethiopia.login.activity.LoginFirstActivity
import com.huawei.ethiopia.login.databinding.ActivityLoginFirstBinding
import com.huawei.ethiopia.login.viewmodel.BiometricLoginViewModel
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.databinding.OffinceActivityInputFuelPaymentInfoBinding
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoActivity
import com.huawei.ethiopia.offince.fuel.fragment.FuelPaymentConfirmFragment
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
     * Each action casts target to one fixed type, so a wrong pairing throws ClassCastException
     * only when clicked. Any action outside 0 to 18 falls to the else branch and must carry a
     * BlackOrFavorListActivity.
     */
    override fun onClick(v: View) {
        when (action) {
            0 -> {
                val activity = target as AddStaffActivity
                activity.showSelectDialog(
                    activity.genderNames,
                    activity.getString(R.string.design_standard_gender),
                    GenderSelectListener(activity)
                )
            }

            1 -> {
                val activity = target as QrCodeSuccessActivity
                activity.binding.actionButton.performClick()
            }

            2 -> {
                val activity = target as RecordActivity
                // The arrow is marked selected while the popup is open, and the activity gets the
                // dismiss event.
                activity.binding.filterArrow.isSelected = true
                val popup = FilterListPopup(activity, 0, null, activity.filterItems)
                popup.showAsDropDown(activity.binding.filterLayout)
                popup.setOnDismissListener(activity)
            }

            3 -> {
                val activity = target as ShopInfoActivity
                // The dialog is shown only when an address exists. Otherwise the click does
                // nothing.
                if (activity.businessAddress != null) {
                    val builderDialogView = LayoutInflater.from(activity).inflate(R.layout.change_address_layout, null)
                    val editText = builderDialogView.findViewById<EditText>(R.id.et_new_address)
                    val oldAddress = KeyUtils.formatLocalized("%s", activity.businessAddress.addressLine1)
                    editText.setText(oldAddress)
                    // This puts the cursor after the prefilled address so the user can keep
                    // typing.
                    editText.setSelection(oldAddress.length)
                    // The dialog can't be cancelled, so only Confirm or Cancel closes it.
                    AlertDialog.Builder(activity)
                        .setCancelable(false)
                        .setView(builderDialogView)
                        .setPositiveButton(R.string.app_confirm, AddressDetailClickListener(activity, editText, builderDialogView))
                        .setNegativeButton(R.string.app_cancel, DismissClickListener())
                        .create()
                        .show()
                }
            }

            4 -> {
                val activity = target as AddBankAccountActivity
                // A name of only spaces counts as empty because of the trim.
                if (TextUtils.isEmpty(activity.binding.nameInput.text.toString().trim())) {
                    ToastUtils2.show(1, activity.getString(R.string.app_account_name_is_not_allow_empty))
                } else {
                    val accountNumber = activity.binding.accountNumberInput.text.toString().trim()
                    // The account number must be 8 to 32 digits and nothing else, checked after
                    // trimming. For example, "12345678" passes, but "1234567" (7 digits) and
                    // "1234-5678" fail.
                    if (!Pattern.compile("^([0-9]{8,32})$").matcher(accountNumber).matches()) {
                        ToastUtils2.show(1, activity.getString(R.string.app_incorrect_card_number_format))
                    } else {
                        val params = HashMap<String, String>()
                        val bankCodeMap = activity.bankCodeMap
                        // The spinner shows the bank's display text, and the request needs the
                        // matching key from bankCodeMap.
                        params["bankShortCode"] = KeyUtils.findKeyByValue(activity.binding.bankSpinner.selectedItem.toString(), bankCodeMap)
                        params["cardType"] = "DEBIT"
                        params["pinVersion"] = PinKeyManager.pinKeyBean.pinKeyVersion
                        params["initiatorPin"] = activity.encryptPin
                        // The same trimmed number goes out as both the card sequence number and
                        // the account number.
                        params["cardSequenceNumber"] = accountNumber
                        params["accountNumber"] = accountNumber
                        val presenter = activity.presenter as VerifyBankCardPresenter
                        val call = ApiServiceClient.create().verifyBankCard(params)
                        presenter.subscribeTo(call, VerifyBankCardCallback(presenter, presenter.source as BaseView))
                    }
                }
            }

            5 -> {
                val activity = target as ResetPinInvalidActivity
                // ACTION_DIAL opens the dialer with the number filled in. It does not place the
                // call.
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + 1234567))
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                activity.startActivity(intent)
            }

            6 -> MaVideoPlayer.onCloseButtonClick(target as MaVideoPlayer, v)
            7 -> {
                val dialog = target as TipsDialog
                // The left listener is optional. The dialog is dismissed after it runs, or right
                // away if it is null.
                dialog.leftClickListener?.onClick(v)
                dialog.dismiss()
            }

            8 -> {
                val activity = target as GarsarexMiniAppSearchActivity
                activity.finish()
            }

            9 -> HomeFunctionUtils.showMenu(v, target as HomeFunction)
            10 -> {
                val fragment = target as BalanceFragment
                // This cast throws if no balance info has been loaded yet.
                val info = fragment.viewModel.getBalanceLiveData().value as BalanceInfo
                BalanceInfo.hideOrShowBalance(info.balanceType)
                // Visibility is switched for this balance type, then the fragment redraws from the
                // same info.
                fragment.updateBalance(info)
            }

            11 -> {
                val fragment = target as NotificationV3Fragment
                Router.route(fragment.requireActivity(), "/partner/notificationMenu", null, null)
            }

            12 -> {
                val activity = target as BiometricSwitchActivity
                val action = if (RomUtils.isHuawei()) "android.settings.FINGERPRINT_ENROLL" else "android.settings.BIOMETRIC_ENROLL"
                val view = (activity.binding as BiometricActivityBiometricSwitchBinding).fingerprintLoginLayout
                // Starting the settings screen can throw when no activity handles the action. It
                // is caught so the click does not crash.
                try {
                    val intent = Intent(action)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    activity.startActivity(intent)
                } catch (e: Exception) {
                    PermissionUtils.launchAppDetailsSettings()
                }
                // This is set whether or not the settings screen opened.
                activity.pendingView = view
            }

            13 -> {
                val activity = target as BiometricLoginActivity
                activity.startBiometricAuth((activity.viewModel as BiometricLoginViewModel).loginWay.value)
            }

            14 -> {
                val activity = target as LoginFirstActivity
                (activity.binding as ActivityLoginFirstBinding).cbTermsOfService.isChecked = true
            }

            15 -> {
                val activity = target as InputFuelPaymentIntoActivity
                val originType = activity.fuelType
                // The subsidy codes are read directly, while regular codes come from a LiveData's
                // current value.
                val data = if (originType == FuelType.SUBSIDY) FuelStore.instance.subsidyCarCodes else FuelStore.instance.regularCarCodes.value
                val dialogView = (activity.binding as OffinceActivityInputFuelPaymentInfoBinding).carCodeView.tvCarCode
                val title = activity.getString(com.huawei.ethiopia.offince.R.string.car_code)
                // The same list is passed as both arguments.
                activity.showSelectDialog(data, data, dialogView, title)
            }

            16 -> {
                val fragment = target as FuelPaymentConfirmFragment
                val value = fragment.getCheckStandViewModel().checked
                // This throws if checked has no value yet. The stored flag is flipped first, then
                // the checkbox is clicked so its own toggle and listeners run.
                value.value = !value.value!!
                val binding = fragment.binding
                binding.checkBox.performClick()
            }

            17 -> {
                val activity = target as SendTransactionStatementActivity
                val vm = activity.viewModel as TransactionHistoryViewModel
                val startTime = activity.intent.getStringExtra("startTime")
                val endTime = activity.intent.getStringExtra("endTime")
                val receiptEmail = (activity.binding as TransactionActivitySendTransactionStatementBinding).inputEmailAddress.text
                // Both extras must be present, or the !! throws. If the range is not valid, the
                // click does nothing.
                if (CommonUtils.isValidDateRange(startTime!!, endTime!!)) {
                    // The loading state is posted before the request starts. The repository is
                    // kept on the view model while the export is in flight.
                    vm.exportLiveData.value = Resource.loading(null)
                    val repository = GetTransactionHistoryExcelRepository(startTime, endTime, "", "", receiptEmail, null)
                    vm.excelRepository = repository
                    repository.sendRequest(TransactionHistoryExportCallback(vm))
                }
            }

            18 -> {
                val activity = target as B2CPocketMoneyActivity
                Router.route(activity, "/transferModule/pocketMoneyHistory", null, null)
            }

            else -> {
                val activity = target as BlackOrFavorListActivity
                val bundle = Bundle()
                bundle.putString("type", "FAVOR")
                Router.routeWithExecute(activity, "/requestMoneyModule/addBlackOrFavorList", bundle, null, 0, 4)
            }
        }
    }
}
