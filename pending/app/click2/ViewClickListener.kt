package app.click2

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.a_2
import login.ui.FaceChangePinCallback
import login.ui.FingerprintChangePinCallback
import com.huawei.allmodules.ui.common.QrCodeSuccessActivity
import com.huawei.allmodules.ui.login.NewDeviceVerifyOtpActivity
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity
import com.huawei.allmodules.ui.resetpin.ResetPinSecretActivity
import com.huawei.astp.garsarex.ui.GarsarexMiniAppDetailActivity
import com.huawei.astp.macle.ui.ScanCodeActivity
import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog
import com.huawei.baselibs2.widget.TypeSelectView
import com.huawei.common.widget.input.PinInputView
import com.huawei.customer.digitalpayment.miniapp.macle.widget.RequestPinDialogFragment
import com.huawei.digitalpayment.partner.homev3.fragment.CommissionsFragment
import com.huawei.ethiopia.componentlib.service.BiometricService
import com.huawei.ethiopia.finance.loan.fragment.MyTelebirrTelaFragment
import com.huawei.ethiopia.login.R
import com.huawei.ethiopia.login.activity.ChangePinActivity
import com.huawei.ethiopia.login.activity.PinLoginActivity
import com.huawei.ethiopia.login.databinding.LoginActivityChangePinBinding
import com.huawei.ethiopia.login.fragment.FillOutInformationSecondFragment
import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.databinding.OffinceActivityFuelPaymentInputAmountBinding
import com.huawei.ethiopia.offince.databinding.OffinceActivityInputFuelPaymentInfoNewBinding
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentInputAmountActivity
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentSubsidyPayActivity
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoActivity
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity
import com.huawei.ethiopia.offince.fuel.resp.QrCodeDetailResp
import com.huawei.ethiopia.transaction.activity.TransactionDetailActivity
import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity
import com.huawei.ethiopia.transaction.databinding.TransactionActivityRecordsDetailBinding
import com.huawei.module_transfer.ui.pocket_money.PocketMoneyDetailActivity
import com.huawei.requestmoney.EditRequestMoneyActivity
import com.huawei.requestmoney.pop.RequestMoneyQRDialog
import app.contacts.ContactPermissionHelper
import datepicker.DatePickListener
import fuel.FuelStore
import pin.PinKeyManager
import app.requestmoney.listener.EditRequestMoneyPhoneCallback
import app.route.Router
import fuel.subsidy.RandomNumberUtil
import app.obdelio.ChooseVideoApi
import java.util.Locale
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils

/**
 * Shared click listener: [id] selects which click action runs on [target].
 */
class ViewClickListener(val target: Any, val id: Int) : View.OnClickListener {
    /**
     * Each branch casts target to the type its id expects, so a listener built with a mismatched
     * id and target throws ClassCastException on the first click, not when it is created.
     */
    override fun onClick(v: View) {
        when(id) {
            0 -> {
                var target : QrCodeDetailResp = target as QrCodeDetailResp
                Router.navigate(null, target.tipUrl, null, null)
            }
            1 -> {
                var target : NewDeviceVerifyOtpActivity = target as NewDeviceVerifyOtpActivity
                target.requestOtp()
            }
            2 -> {
                var target : StaffInfoActivity = target as StaffInfoActivity
                target.requestSuspendStaff()
            }
            3 -> {
                var target : ResetPinSecretActivity = target as ResetPinSecretActivity
                val uri = Uri.parse("tel:5550100")
                // ACTION_DIAL only fills in the dialer and places no call, so no call permission
                // is needed.
                val intent = Intent(Intent.ACTION_DIAL, uri)
                // NEW_TASK lets the dialer start as its own task, separate from this screen's back
                // stack.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                target.startActivity(intent)
            }
            4 -> {
                var target : Dialog = target as Dialog
                target.dismiss()
                // The dialog is dismissed first, then the pending JavaScript callback is told the
                // selection was cancelled, so the web side is not left waiting.
                ChooseVideoApi.cancel(ChooseVideoApi.callback, "user cancel selection operation.")
            }
            5 -> {
                var target : GarsarexMiniAppDetailActivity = target as GarsarexMiniAppDetailActivity
                GarsarexMiniAppDetailActivity.onViewClick(target, v)
            }
            6 -> {
                var target : ScanCodeActivity = target as ScanCodeActivity
                ScanCodeActivity.onViewClick(target, v)
            }
            7 -> {
                var target : TypeSelectView = target as TypeSelectView
                target.showTypeSelector()
            }
            8 -> {
                var target : PinInputView = target as PinInputView
                // toggle between showing and masking the entered pin
                target.isPinVisible = !target.isPinVisible
                target.refreshPinDisplay()
            }
            9 -> {
                var target : RequestPinDialogFragment = target as RequestPinDialogFragment
                target.dismiss()
            }
            10 -> {
                var target : CommissionsFragment = target as CommissionsFragment
                if (!TextUtils.isEmpty(null)) {
                    Router.navigate(target.activity, null, null, null)
                }
            }
            11 -> {
                var target : MyTelebirrTelaFragment = target as MyTelebirrTelaFragment
                // Jumps straight to the second page (index 1) without the scroll animation.
                target.binding.viewPager.setCurrentItem(1, false)
            }
            12 -> {
                var target : ChangePinActivity = target as ChangePinActivity
                val oldPin = (target.binding as LoginActivityChangePinBinding).inputOldPin.text.trim()
                val newPin = (target.binding as LoginActivityChangePinBinding).inputNewPin.text.trim()
                if (!TextUtils.equals(newPin, (target.binding as LoginActivityChangePinBinding).inputConfirmPin.text.trim())) {
                    target.viewModel.errorMessage.value =
                        target.getString(R.string.login_the_pins_are_different_please_input_the)
                } else if (!ChangePinActivity.ascendingPattern.matcher(newPin).matches()
                    && !ChangePinActivity.descendingPattern.matcher(newPin).matches()) {
                    if (ChangePinActivity.similarPattern.matcher(newPin).matches()) {
                        target.viewModel.errorMessage.value =
                            target.getString(R.string.using_similar_numbers_is_not_allowed)
                    } else {
                        val service = Router.getService(BiometricService::class.java)
                        val biometricType = service.getBiometricType()
                        // A biometric type of 1 verifies by fingerprint and 2 by face. Any other
                        // value changes the PIN at once. The biometric callbacks carry the already
                        // trimmed old and new PIN.
                        if (1 == biometricType) {
                            service.verifyFingerprint(target, FingerprintChangePinCallback(target, oldPin, newPin))
                        } else if (2 == biometricType) {
                            service.verifyFace(target, FaceChangePinCallback(target, oldPin, newPin))
                        } else {
                            target.changePin(oldPin, newPin)
                        }
                    }
                } else {
                    target.viewModel.errorMessage.value =
                        target.getString(R.string.using_consecutive_numbers_is_not_allowed)
                }
            }
            13 -> {
                var target : PinLoginActivity = target as PinLoginActivity
                val uri = Uri.parse("tel:+10005550199")
                val intent = Intent(Intent.ACTION_DIAL, uri)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                target.startActivity(intent)
            }
            14 -> {
                var target : FillOutInformationSecondFragment = target as FillOutInformationSecondFragment
                target.showSelectDialog(target.regionNames, target.getString(R.string.design_standard_region),
                    a_2(target, 5))
            }
            15 -> {
                var target : ChooseLocationActivity = target as ChooseLocationActivity
                target.confirmLocation()
            }
            16 -> {
                var target : FuelPaymentInputAmountActivity = target as FuelPaymentInputAmountActivity
                if (target.queryHasSubsidyResp.hasSubsidy()) {
                    // actualAmountDisplay must be set before the map is built, because the amount
                    // entry reads it back from the response.
                    target.queryHasSubsidyResp.actualAmountDisplay =
                        (target.binding as OffinceActivityFuelPaymentInputAmountBinding).inputAmount.text
                    val sixRandomNumber = RandomNumberUtil.getSixRandomNumber()
                    if (!TextUtils.isEmpty(sixRandomNumber)) {
                        // LinkedHashMap keeps the keys in insertion order, so the request fields
                        // go out in the order they are added here.
                        val map = LinkedHashMap<String, Any>()
                        map["subsidyCode"] = target.queryHasSubsidyResp.subsidyCode
                        map["amount"] = target.queryHasSubsidyResp.actualAmountDisplay
                        map["fuelType"] = target.queryHasSubsidyResp.fuelType
                        map["lastKilometer"] = target.queryHasSubsidyResp.lastKilometer
                        map["pinVersion"] = PinKeyManager.pinKeyBean.pinKeyVersion
                        map["initiatorPin"] = PinKeyManager.encryptPin(sixRandomNumber)
                        target.viewModel.subsidyPay(map)
                    } else {
                        val intent = Intent(target, FuelPaymentSubsidyPayActivity::class.java)
                        intent.putExtra("data", target.queryHasSubsidyResp)
                        target.startActivity(intent)
                    }
                } else {
                    val bundle = Bundle()
                    // The current extras are copied first and fuelType is written after them, so
                    // the no-subsidy value replaces any fuelType the screen was opened with.
                    bundle.putAll(target.intent.extras)
                    bundle.putSerializable("fuelType", FuelType.WITHOUT_SUBSIDY)
                    Router.navigate(null, "/offinceModule/fuelPaymentInfo", bundle, null)
                    // The next screen is routed to before this activity finishes, so the
                    // navigation still has a live starting point.
                    target.finish()
                    // also close the previous fuel payment input screen still on the stack
                    for (openActivity in ActivityUtils.getActivityList()) {
                        if (openActivity.javaClass == InputFuelPaymentIntoActivity::class.java) {
                            openActivity.finish()
                            // Passing zero for both animations closes the earlier screen with no
                            // transition, so it does not flash while the new screen opens.
                            openActivity.overridePendingTransition(0, 0)
                        }
                    }
                }
            }
            17 -> {
                var target : InputFuelPaymentIntoNewActivity = target as InputFuelPaymentIntoNewActivity
                val fuelTypeNames = FuelStore.fuelTypeNames
                val fuelTypeCodes = FuelStore.fuelTypeCodes
                val editText = (target.binding as OffinceActivityInputFuelPaymentInfoNewBinding).inputFuelType.editText
                val title = target.getString(com.huawei.ethiopia.offince.R.string.fuel_type)
                target.showPairedSelectDialog(fuelTypeNames, fuelTypeCodes, editText, title)
            }
            18 -> {
                var target : TransactionDetailActivity = target as TransactionDetailActivity
                val bundle = Bundle()
                bundle.putString("pinAmount",
                    (target.binding as TransactionActivityRecordsDetailBinding).tvAmount.text.toString())
                bundle.putString("pinCurrency",
                    (target.binding as TransactionActivityRecordsDetailBinding).tvUnit.text.toString())
                // The PIN comes back to the screen's onActivityResult. The amount and currency are
                // passed as the text already shown on screen, not as parsed values.
                Router.routeWithExecute(target, "/requestMoneyModule/requestMoneyInputPin", bundle, null, 0, 0)
            }
            19 -> {
                var target : TransactionStatementActivity = target as TransactionStatementActivity
                KeyboardUtils.hideSoftInput(target)
                // The default locale is set before the dialog is created, so locale-dependent
                // formatting built after this point follows the app's configured resources.
                Locale.setDefault(target.resources.configuration.locale)
                val currentDate = target.currentDate
                val startDate = target.startDate
                val endDate = target.endDate
                val dialog = TransactionHistoryDatePickerDialog(startDate, endDate, currentDate)
                // The listener keeps references to both the dialog and the activity, so a picked
                // date can be delivered to the activity.
                dialog.onDateSelectedListener = DatePickListener(dialog, target, 2)
                dialog.show(target.supportFragmentManager, "")
            }
            20 -> {
                var target : PocketMoneyDetailActivity = target as PocketMoneyDetailActivity
                // The capacity of 2 matches the two entries put below.
                val bundle = Bundle(2)
                bundle.putSerializable("pocketMoneyDetailResp", target.pocketMoneyDetailResp)
                // isEdit tells the pocket money screen to open with the existing detail for
                // editing.
                bundle.putBoolean("isEdit", true)
                Router.navigate(null, "/transferModule/b2cPocketMoney", bundle, null)
            }
            21 -> {
                var target : EditRequestMoneyActivity = target as EditRequestMoneyActivity
                ContactPermissionHelper.request(target, EditRequestMoneyPhoneCallback(target))
            }
            else -> {
                var target : RequestMoneyQRDialog = target as RequestMoneyQRDialog
                target.dismiss()
            }
        }
    }

}
