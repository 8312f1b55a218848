package app.dispatch

import app.analytics.AnalyticsTracker
import biometrics.BiometricCapability
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.click.ViewClickHandler
import app.datefilter.DateFilterPopup
import app.datefilter.FilterClickListener
import app.keys.ClickGuard
import app.listeners.DispatchClickListener
import app.listeners.PositiveButtonListener
import app.login.fillout.LastStepLanguageListener
import app.loan.LoanUtils
import app.mvp.BaseView
import app.mvvm.ui.Resource
import app.route.Router
import app.util5.clearSecondsAndMillis
import app.util5.parseCalendarDateTime
import cashvoucher.CashInByVoucherCallback
import com.huawei.allmodules.ui.main.wallet.AddBankAccountActivity
import com.huawei.allmodules.ui.resetpin.ResetPinCommitActivity
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog
import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog
import com.huawei.biometric.dialog.LocalAuthenticationDialog
import com.huawei.common.widget.dialog.TipsDialog
import com.huawei.ethiopia.biometric.activity.BiometricSwitchActivity
import com.huawei.ethiopia.biometric.databinding.BiometricActivityBiometricSwitchBinding
import com.huawei.ethiopia.biometric.repository.BiometricSwitchRepository
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity
import com.huawei.ethiopia.login.activity.AccountActiveActivity
import com.huawei.ethiopia.login.databinding.LoginActivityAccountActiveBinding
import com.huawei.ethiopia.login.dialog.SelectLanguageDialog
import com.huawei.ethiopia.login.fragment.FillOutInformationLastStepFragment
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentActivity
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentConfirmActivity
import com.huawei.ethiopia.offince.fuel.fragment.FuelPaymentConfirmFragment
import com.huawei.ethiopia.transaction.activity.ExportSuccessActivity
import com.huawei.module_transfer.databinding.ActivityB2cPocketMoneyBinding
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity
import com.huawei.payment.cash.cashin.activity.CashByVoucherActivity
import com.huawei.payment.cash.cashin.repository.CashInByVoucherRepository
import com.huawei.payment.cash.databinding.ActivityCashInByVoucherBinding
import com.huawei.payment.checkout.htmlpay.H5PayConfirmActivity
import h5pay.H5PayCallback
import network.ApiServiceClient
import pin.PinKeyManager
import pinreset.ForgetPinPresenter
import pinreset.SubmitForgetPinCallback
import report.ReportTracker
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import com.huawei.ethiopia.biometric.R as BiometricR
import com.huawei.ethiopia.login.R as LoginR
import com.blankj.utilcode.util.KeyboardUtils

/**
 * One click listener serves many screens: kind picks the branch in onClick, and target must be the
 * type that branch casts to, or the cast throws ClassCastException before any work is done.
 */
class ClickDispatcher2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Kinds 5, 6, 9, 14 and 18, and any value below 1 or above 20, have no case and fall into
        // else, which treats target as an H5PayConfirmActivity.
        when (kind) {
            1 -> run {
                (target as AddBankAccountActivity).let {
                    // The dialog cannot be dismissed by back or by touching outside it, so its
                    // single OK button is the only way to close it.
                    AlertDialog.Builder(it)
                        .setMessage(it.getString(com.huawei.payment.allmodules.R.string.app_to_ensure_the_safety_of_account_funds))
                        .setCancelable(false)
                        .setPositiveButton(com.huawei.payment.allmodules.R.string.app_ok, PositiveButtonListener())
                        .create()
                        .show()
                }
            }
            2 -> run {
                (target as DateFilterPopup).let {
                    // The whole branch does nothing when ClickGuard.isRepeatedClick reports a repeat
                    // within 1500 ms on this view.
                    if (!ClickGuard.isRepeatedClick(view, 1500L)) {
                        // The JVM default locale is set from the popup context's configuration
                        // before the picker is built, so whatever the picker formats with
                        // Locale.getDefault follows that locale.
                        Locale.setDefault(it.context.resources.configuration.locale)
                        // The picker is built with the current time and the popup's
                        // dateRange.end.
                        val dialog = ScheduleDatePickerDialog(null, Calendar.getInstance(), it.dateRange.end)
                        // The confirm listener gets both the popup and the dialog, so a confirmed
                        // date can reach the popup and the dialog can be closed from there.
                        dialog.confirmClickListener = FilterClickListener(it, dialog, 0)
                        dialog.show(it.fragmentManager, "")
                    }
                }
            }
            3 -> run {
                (target as ResetPinCommitActivity).let {
                    // Both fields are trimmed before encryption, so leading or trailing spaces
                    // typed into either field are not part of the PIN that is sent.
                    val newPin = it.binding.secondEdit.text.toString().trim()
                    val temporaryPin = it.binding.thirdEdit.text.toString().trim()
                    val forgetPinPresenter = it.presenter as ForgetPinPresenter
                    // Inside apply, this is the map itself, so the request is sent with the filled
                    // map as its body once all five entries are in place.
                    HashMap<String, String>().apply {
                        put("forgetPinToken", forgetPinPresenter.forgetPinToken)
                        put("initiatorMsisdn", forgetPinPresenter.initiatorMsisdn)
                        // The key version is sent with the request next to the PINs encrypted by
                        // PinKeyManager, so the server can pair them with that key version.
                        put("pinVersion", PinKeyManager.pinKeyBean.getPinKeyVersion())
                        put("temporaryPin", PinKeyManager.encryptPin(temporaryPin))
                        put("newPin", PinKeyManager.encryptPin(newPin))
                        val apiService = ApiServiceClient.create()
                        // The presenter owns the subscription, and the callback gets the presenter
                        // and its source cast to BaseView; a source that is not a BaseView throws
                        // here before the request is subscribed.
                        forgetPinPresenter.subscribeTo(
                            apiService.resetPinEthiopia(this),
                            SubmitForgetPinCallback(forgetPinPresenter, forgetPinPresenter.source as BaseView)
                        )
                    }
                }
            }
            4 -> run {
                // All close-button handling lives in the activity's static helper, which gets both
                // the activity and the clicked view.
                MaBaseActivity.runCloseClick(target as MaBaseActivity, view)
            }
            7 -> run {
                (target as LocalAuthenticationDialog).startAuthentication()
            }
            8 -> run {
                (target as BiometricSwitchActivity).let {
                    // The binding is cast to the switch screen's type; the checkbox state decides
                    // which of the three paths below runs.
                    val biometricActivityBiometricSwitchBinding = it.binding as BiometricActivityBiometricSwitchBinding
                    // An activated fingerprint checkbox means the switch is being turned off.
                    // Prefs stored under "01" are cleared and fingerprintSwitchState goes to false.
                    if (biometricActivityBiometricSwitchBinding.fingerprintLoginCheckBox.isActivated()) {
                        val biometricSwitchViewModel = it.viewModel
                        BiometricSwitchRepository.clearBiometricPrefs("01")
                        biometricSwitchViewModel.fingerprintSwitchState.setValue(false)
                    } else if (BiometricCapability.noFingerprintEnrolled(it)) {
                        // This path runs only when the switch is off and the device has no
                        // fingerprint enrolled. The dialog's right button is a ViewClickHandler of
                        // kind 12 on the same activity, so that handler decides what "set now"
                        // does.
                        val tipsDialogBuilder = TipsDialog.Builder()
                        tipsDialogBuilder.content =
                            it.getString(BiometricR.string.biometric_no_fingerprint_set_in_your_phone_please_set_fingerprint_to_your_phone_first)
                        tipsDialogBuilder.leftText = it.getString(BiometricR.string.biometric_cancel)
                        tipsDialogBuilder.rightText = it.getString(BiometricR.string.biometric_set_now)
                        tipsDialogBuilder.rightClickListener = ViewClickHandler(it, 12)
                        TipsDialog(tipsDialogBuilder).show(it.supportFragmentManager, "tipsDialog")
                    } else {
                        // Turning the switch on with a fingerprint enrolled first routes to PIN
                        // identification. The call matches kind 10's except for the last argument,
                        // 256 here and 100 there.
                        Router.routeWithExecute(it, "/basePin/identify_pin", null, null, 0, 256)
                    }
                }
            }
            10 -> run {
                (target as FinanceAgreementActivity).let {
                    // TextUtils.isEmpty counts null as empty, so a null or "" bankCode is tracked
                    // as "form checkout" and any other value as "self registration".
                    ReportTracker.InstanceHolder.tracker.trackEvent(
                        "Finance_Confirm_activation_T-C",
                        it.bankCode,
                        it.productType,
                        if (TextUtils.isEmpty(it.bankCode)) {
                            "form checkout"
                        } else {
                            "self registration"
                        }
                    )
                    // Calling equals on the literal keeps a null productType on the non-saving
                    // path. The saving flow routes with bankCode and fundsLenderId, then finishes
                    // this activity.
                    if ("finance_saving".equals(it.productType)) {
                        val bundle = Bundle()
                        bundle.putString("bankCode", it.bankCode)
                        bundle.putString("fundsLenderId", it.fundsLenderId)
                        Router.route(null, "/finance/activeSaving", bundle, null)
                        it.finish()
                    } else {
                        // The first condition is always true in this else, so only a productType
                        // of "finance_overdraft" sends the extra event.
                        if (!"finance_saving".equals(it.productType) &&
                            "finance_overdraft".equals(it.productType)
                        ) {
                            // The bank code is mapped through LoanUtils.mapBankName and put into
                            // the template, so a mapped name of X gives the event
                            // "OD_X_agreement_v1".
                            AnalyticsTracker.track(String.format("OD_%s_agreement_v1", LoanUtils.mapBankName(it.bankCode)))
                        }
                        // Every product other than "finance_saving", null included, goes on to PIN
                        // identification and leaves this activity open.
                        Router.routeWithExecute(it, "/basePin/identify_pin", null, null, 0, 100)
                    }
                }
            }
            // Kind 11 only ticks the terms checkbox and does nothing else.
            11 -> run {
                (target as AccountActiveActivity).let {
                    (it.binding as LoginActivityAccountActiveBinding).cbTermsOfService.isChecked = true
                }
            }
            12 -> run {
                (target as FillOutInformationLastStepFragment).let {
                    val contactConfig = it.contactConfig
                    // The dialog opens only with a config whose language list is not empty; a null
                    // config or an empty list makes the click do nothing.
                    if (contactConfig != null && contactConfig.getLanguage().size != 0) {
                        // The soft keyboard is hidden before the dialog opens so it does not stay
                        // over the language list.
                        KeyboardUtils.hideSoftInput(it.requireActivity())
                        // The dialog is kept in the fragment's languageDialog field, so other code
                        // on the fragment can reach it after this click returns.
                        it.languageDialog =
                            SelectLanguageDialog(
                                it.getString(LoginR.string.preferred_notification_language),
                                it.contactConfig.getLanguage(),
                                LastStepLanguageListener(it)
                            )
                        // fragmentManager is forced non-null, so a click after the fragment has
                        // left its host throws NullPointerException.
                        it.languageDialog!!.show(it.fragmentManager!!, "")
                    }
                }
            }
            13 -> run {
                (target as FuelPaymentActivity).let {
                    // This listener always opens payment info for the barrel fuel type.
                    it.openPaymentInfo(FuelType.FUEL_BARREL)
                }
            }
            // requireActivity throws IllegalStateException if the fragment is not attached, and
            // the host must be a FuelPaymentConfirmActivity for the cast to work.
            15 -> run {
                (target as FuelPaymentConfirmFragment).requireActivity().let {
                    (it as FuelPaymentConfirmActivity).onBackPressed()
                }
            }
            // Kind 16 only closes the export result screen.
            16 -> run {
                (target as ExportSuccessActivity).finish()
            }
            // 17 (TransactionRecordsActivity's operator filter) waits in the .2 piece in pending/;
            // the built screen passes it, so it stays a case of its own rather than fall into else.
            17 -> {}
            19 -> run {
                (target as B2CPocketMoneyActivity).let {
                    KeyboardUtils.hideSoftInput(it)
                    // The locale is set as in kind 2, after the keyboard is hidden and before the
                    // picker is created.
                    Locale.setDefault(it.resources.configuration.locale)
                    // With an end time on screen, it is parsed, its seconds and milliseconds are
                    // zeroed, and it becomes the selected date; with an empty field the
                    // selectedDateCalendar already held stays in use.
                    if (!TextUtils.isEmpty((it.binding as ActivityB2cPocketMoneyBinding).cvEndTime.text)) {
                        val parseCalendarDateTime =
                            parseCalendarDateTime((it.binding as ActivityB2cPocketMoneyBinding).cvEndTime.text)
                        clearSecondsAndMillis(parseCalendarDateTime)
                        it.selectedDateCalendar = parseCalendarDateTime
                    }
                    // The picker gets the maximum, minimum and selected calendars in that order,
                    // which is the order of its constructor's parameters.
                    TransactionHistoryDatePickerDialog(it.maxDateCalendar, it.minDateCalendar, it.selectedDateCalendar)
                        .apply {
                            // The confirm handler is a DispatchClickListener of kind 5 holding
                            // both the dialog and the activity.
                            onConfirmClickListener =
                                DispatchClickListener(this, it, 5)
                        }
                        .show(it.supportFragmentManager, "")
                }
            }
            20 -> run {
                (target as CashByVoucherActivity).let {
                    val cashByVoucherViewModel = it.viewModel
                    val activityCashInByVoucherBinding =
                        it.binding as ActivityCashInByVoucherBinding
                    // Every click replaces the repository with a new one built from the current
                    // text of the voucher code, phone, amount and note fields and the trade type's
                    // pre-trade path.
                    cashByVoucherViewModel.repository = CashInByVoucherRepository(
                        activityCashInByVoucherBinding.etVoucherCode.text.toString(),
                        activityCashInByVoucherBinding.etPhone.text.toString(),
                        activityCashInByVoucherBinding.etSetAmount.text.toString(),
                        it.tradeTypeEnum.getPreTradePath(),
                        activityCashInByVoucherBinding.etNode.text.toString()
                    )
                    // Loading is posted before the request is sent, so observers see the loading
                    // state before the callback can post a result.
                    cashByVoucherViewModel.checkoutResult.value = Resource.loading(null)
                    cashByVoucherViewModel.repository.sendRequest(CashInByVoucherCallback(cashByVoucherViewModel))
                }
            }
            else -> run {
                (target as H5PayConfirmActivity).let {
                    // The else branch pays at once when orderInfo is already loaded; otherwise it
                    // fetches checkout data first.
                    if (it.orderInfo != null) {
                        it.proceedToPay()
                    } else {
                        val h5PayViewModel = it.viewModel
                        val prepayId = it.prepayId
                        val appId = it.appId
                        val merchCode = it.merchCode
                        val tradeType = it.tradeType
                        val checkoutRequest = h5PayViewModel.checkoutRequest
                        // The view model's one checkoutRequest object is reused: cancel is called
                        // on it before its params are set and it is sent again, so each click goes
                        // through the same request instance.
                        checkoutRequest.cancel()
                        // Loading is set on the LiveData before the new request starts, so the
                        // screen shows progress while the checkout is in flight.
                        h5PayViewModel.checkoutLiveData.value = Resource.loading(null)
                        checkoutRequest.addParams("tradeType", tradeType)
                        checkoutRequest.addParams("merchCode", merchCode)
                        checkoutRequest.addParams("appId", appId)
                        checkoutRequest.addParams("prepayId", prepayId)
                        // The callback holds the view model, so the checkout result returns
                        // through the view model and not straight to this activity.
                        checkoutRequest.sendRequest(H5PayCallback(h5PayViewModel))
                    }
                }
            }
        }
    }
}
