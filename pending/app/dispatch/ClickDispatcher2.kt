package app.dispatch

import app.analytics.AnalyticsTracker
import biometrics.BiometricCapability
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.click.ViewClickHandler
import app.datefilter.DateFilterPopup
import app.datefilter.FilterClickListener
import app.fuel.payment.PermissionGrantCallback
import app.keys.ClickGuard
import app.listeners.DispatchClickListener
import app.listeners.PositiveButtonListener
import app.login.fillout.LastStepLanguageListener
import app.loan.LoanUtils
import app.mvp.BaseView
import app.mvvm.ui.Resource
import app.route.Router
import app.transaction.callbacks.TransactionHistoryStaffCallback
import app.util5.clearSecondsAndMillis
import app.util5.parseCalendarDateTime
import cashvoucher.CashInByVoucherCallback
import com.huawei.allmodules.ui.history.RecordActivity
import com.huawei.allmodules.ui.main.wallet.AddBankAccountActivity
import com.huawei.allmodules.ui.resetpin.ResetPinCommitActivity
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.astp.garsarex.ui.RatingActivity
import com.huawei.astp.garsarex.ui.video.MaVideoPlayer
import com.huawei.baselibs2.bean.StaffListResp
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog
import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog
import com.huawei.biometric.dialog.LocalAuthenticationDialog
import com.huawei.common.display.DisplayItem
import com.huawei.common.widget.dialog.TipsDialog
import com.huawei.ethiopia.biometric.activity.BiometricSwitchActivity
import com.huawei.ethiopia.biometric.databinding.BiometricActivityBiometricSwitchBinding
import com.huawei.ethiopia.biometric.repository.BiometricSwitchRepository
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment
import com.huawei.ethiopia.finance.od.activity.FinanceAgreementActivity
import com.huawei.ethiopia.login.activity.AccountActiveActivity
import com.huawei.ethiopia.login.databinding.LoginActivityAccountActiveBinding
import com.huawei.ethiopia.login.dialog.SelectLanguageDialog
import com.huawei.ethiopia.login.fragment.FillOutInformationLastStepFragment
import com.huawei.ethiopia.offince.constants.FuelType
import com.huawei.ethiopia.offince.databinding.OffinceActivityInputFuelPaymentInfoBinding
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentActivity
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentConfirmActivity
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoActivity
import com.huawei.ethiopia.offince.fuel.fragment.FuelPaymentConfirmFragment
import com.huawei.ethiopia.offince.fuel.resp.FuelPaymentQrCodeInfo
import com.huawei.ethiopia.offince.fuel.resp.QueryHasSubsidyResp
import com.huawei.ethiopia.transaction.activity.ExportSuccessActivity
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import com.huawei.ethiopia.transaction.dialog.SelectOperatorDialog
import com.huawei.ethiopia.transaction.dialog.TransactionExportSelectDialog
import com.huawei.ethiopia.transaction.repository.QueryStaffRepository
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewModel
import com.huawei.module_transfer.databinding.ActivityB2cPocketMoneyBinding
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity
import com.huawei.payment.cash.cashin.activity.CashByVoucherActivity
import com.huawei.payment.cash.cashin.repository.CashInByVoucherRepository
import com.huawei.payment.cash.databinding.ActivityCashInByVoucherBinding
import com.huawei.payment.checkout.htmlpay.H5PayConfirmActivity
import config.AppConfig2
import fuel.subsidy.MsisdnFormatter
import h5pay.H5PayCallback
import network.ApiServiceClient
import pin.PinKeyManager
import pinreset.ForgetPinPresenter
import pinreset.SubmitForgetPinCallback
import report.ReportTracker
import toast.ToastUtils2
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import com.huawei.ethiopia.biometric.R as BiometricR
import com.huawei.ethiopia.login.R as LoginR
import com.huawei.ethiopia.offince.R as OffinceR
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.PermissionUtils

/**
 * Every click runs the branch picked by kind, and target is cast to that branch's type, so a
 * target of any other type throws ClassCastException on the click. Any kind outside 0..20 falls to
 * the last branch and is treated as an H5PayConfirmActivity.
 */
class ClickDispatcher2(@JvmField val target: Any, @JvmField val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> run {
                val activity = target as RecordActivity
                val binding = activity.viewBinding
                // The selector is marked selected before the popup shows. The activity is the
                // dismiss listener, so it learns when the popup closes.
                binding.dateSelector.isSelected = true
                val popupWindow = DatePopupWindow(activity, activity.dateFilter.fromCalendar, activity.dateFilter.endCalendar)
                    .apply { filterEvent = activity.dateFilter }
                popupWindow.showAsDropDown(binding.filterLayout)
                popupWindow.setOnDismissListener(activity)
            }
            1 -> run {
                (target as AddBankAccountActivity).let {
                    // Because it is not cancelable, back press and outside touches do not close
                    // this dialog; only the positive button does.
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
                        // Locale.setDefault changes the default for the whole process, not just
                        // this picker. It is set from the context's configuration before the
                        // dialog is built.
                        Locale.setDefault(it.context.resources.configuration.locale)
                        // The picker is built with the current time and the popup's
                        // dateRange.end.
                        val dialog = ScheduleDatePickerDialog(null, Calendar.getInstance(), it.dateRange.end)
                        dialog.confirmClickListener = FilterClickListener(it, dialog, 0)
                        dialog.show(it.fragmentManager, "")
                    }
                }
            }
            3 -> run {
                (target as ResetPinCommitActivity).let {
                    val newPin = it.binding.secondEdit.text.toString().trim()
                    val temporaryPin = it.binding.thirdEdit.text.toString().trim()
                    val forgetPinPresenter = it.presenter as ForgetPinPresenter
                    // The map is the reset request body. Both PINs are trimmed, then encrypted by
                    // PinKeyManager, and sent with the version read from PinKeyManager.pinKeyInfo.
                    HashMap<String, String>().apply {
                        put("forgetPinToken", forgetPinPresenter.forgetPinToken)
                        put("initiatorMsisdn", forgetPinPresenter.initiatorMsisdn)
                        put("pinVersion", PinKeyManager.pinKeyBean.getPinKeyVersion())
                        put("temporaryPin", PinKeyManager.encryptPin(temporaryPin))
                        put("newPin", PinKeyManager.encryptPin(newPin))
                        val apiService = ApiServiceClient.create()
                        // Inside apply, this is the HashMap built above.
                        forgetPinPresenter.subscribeTo(
                            apiService.resetPinEthiopia(this),
                            SubmitForgetPinCallback(forgetPinPresenter, forgetPinPresenter.source as BaseView)
                        )
                    }
                }
            }
            4 -> run {
                MaBaseActivity.runCloseClick(target as MaBaseActivity, view)
            }
            5 -> run {
                RatingActivity.onSubmitClick(target as RatingActivity, view)
            }
            6 -> run {
                MaVideoPlayer.onFullscreenButtonClick(target as MaVideoPlayer, view)
            }
            7 -> run {
                (target as LocalAuthenticationDialog).startAuthentication()
            }
            8 -> run {
                (target as BiometricSwitchActivity).let {
                    val biometricActivityBiometricSwitchBinding = it.binding as BiometricActivityBiometricSwitchBinding
                    // An activated fingerprint checkbox means the switch is being turned off.
                    // Prefs stored under "01" are cleared and fingerprintSwitchState goes to false.
                    if (biometricActivityBiometricSwitchBinding.fingerprintLoginCheckBox.isActivated()) {
                        val biometricSwitchViewModel = it.viewModel
                        BiometricSwitchRepository.clearBiometricPrefs("01")
                        biometricSwitchViewModel.fingerprintSwitchState.setValue(false)
                    } else if (BiometricCapability.noFingerprintEnrolled(it)) {
                        val tipsDialogBuilder = TipsDialog.Builder()
                        tipsDialogBuilder.content =
                            it.getString(BiometricR.string.biometric_no_fingerprint_set_in_your_phone_please_set_fingerprint_to_your_phone_first)
                        tipsDialogBuilder.leftText = it.getString(BiometricR.string.biometric_cancel)
                        tipsDialogBuilder.rightText = it.getString(BiometricR.string.biometric_set_now)
                        // The tips dialog's right button is handled by ViewClickHandler with kind
                        // 12.
                        tipsDialogBuilder.rightClickListener = ViewClickHandler(it, 12)
                        TipsDialog(tipsDialogBuilder).show(it.supportFragmentManager, "tipsDialog")
                    } else {
                        Router.routeWithExecute(it, "/basePin/identify_pin", null, null, 0, 256)
                    }
                }
            }
            9 -> run {
                (target as FinanceServiceFragment).let {
                    // The event name is the mapped bank name inside "MS_%s_v1". A mapped name of X
                    // gives "MS_X_v1". Tracking and reporting both happen before the service is
                    // selected.
                    AnalyticsTracker.track(String.format("MS_%s_v1", LoanUtils.mapBankName(it.bankCode)))
                    ReportTracker.InstanceHolder.tracker.trackEvent(
                        "click_Lv2FinancePg_finance_Lv1Prod",
                        it.bankCode,
                        "finance_saving"
                    )
                    it.selectService(1)
                }
            }
            10 -> run {
                (target as FinanceAgreementActivity).let {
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
                        // Only the overdraft type records the OD_ agreement event, and it does so
                        // before PIN identification.
                        if (!"finance_saving".equals(it.productType) &&
                            "finance_overdraft".equals(it.productType)
                        ) {
                            AnalyticsTracker.track(String.format("OD_%s_agreement_v1", LoanUtils.mapBankName(it.bankCode)))
                        }
                        // Passes 100 in the position where kind 8 passes 256.
                        Router.routeWithExecute(it, "/basePin/identify_pin", null, null, 0, 100)
                    }
                }
            }
            11 -> run {
                (target as AccountActiveActivity).let {
                    (it.binding as LoginActivityAccountActiveBinding).cbTermsOfService.isChecked = true
                }
            }
            12 -> run {
                (target as FillOutInformationLastStepFragment).let {
                    val contactConfig = it.contactConfig
                    // The language dialog opens only when contactConfig exists and lists at least
                    // one language. Otherwise the click does nothing.
                    if (contactConfig != null && contactConfig.getLanguage().size != 0) {
                        KeyboardUtils.hideSoftInput(it.requireActivity())
                        it.languageDialog =
                            SelectLanguageDialog(
                                it.getString(LoginR.string.preferred_notification_language),
                                it.contactConfig.getLanguage(),
                                LastStepLanguageListener(it)
                            )
                        // languageDialog is assigned on the line above and kept on the fragment.
                        it.languageDialog!!.show(it.fragmentManager!!, "")
                    }
                }
            }
            13 -> run {
                (target as FuelPaymentActivity).let {
                    it.openPaymentInfo(FuelType.FUEL_BARREL)
                }
            }
            14 -> run {
                (target as InputFuelPaymentIntoActivity).let {
                    val inputFuelPaymentInfoBinding = it.binding as OffinceActivityInputFuelPaymentInfoBinding
                    // The QR-code check comes first, so a visible payModeView reading exactly
                    // "QrCode" wins even when the activity is offline. Offline comes next, and the
                    // online confirm page is built only when neither applies.
                    if (inputFuelPaymentInfoBinding.payModeView.visibility == View.VISIBLE &&
                        "QrCode" == inputFuelPaymentInfoBinding.payModeView.text
                    ) {
                        val fuelPaymentQrCodeInfo = FuelPaymentQrCodeInfo()
                        fuelPaymentQrCodeInfo.fuelPaymentQrCode = it.fuelType.getQrCodeType()
                        fuelPaymentQrCodeInfo.amount = inputFuelPaymentInfoBinding.inputAmount.text
                        fuelPaymentQrCodeInfo.fuelType = inputFuelPaymentInfoBinding.inputFuelType.text
                        fuelPaymentQrCodeInfo.lastKilometer = inputFuelPaymentInfoBinding.inputLastKilometer.text
                        fuelPaymentQrCodeInfo.plateNumber = inputFuelPaymentInfoBinding.inputPlateNumber.getPlateNumber()
                        // Liters, reference and company are filled only for barrel fuel and stay
                        // unset for other types.
                        if (it.fuelType == FuelType.FUEL_BARREL) {
                            fuelPaymentQrCodeInfo.literAmount = inputFuelPaymentInfoBinding.inputBarrel.text
                            fuelPaymentQrCodeInfo.reference = inputFuelPaymentInfoBinding.inputReference.text
                            fuelPaymentQrCodeInfo.company = inputFuelPaymentInfoBinding.inputCompany.text
                        }
                        val bundle = Bundle()
                        bundle.putSerializable("fuelType", it.fuelType)
                        bundle.putSerializable("fuelPaymentQrCodeInfo", fuelPaymentQrCodeInfo)
                        Router.route(null, "/offinceModule/fuelPaymentQrCode", bundle, null)
                    } else if (it.offline) {
                        // Offline payment needs CALL_PHONE. Without it the permission is requested
                        // and PermissionGrantCallback handles the outcome. With it, PIN
                        // identification opens with isVerify false and the activity's own
                        // requestCode.
                        if (!PermissionUtils.isGranted("android.permission.CALL_PHONE")) {
                            PermissionUtils.permission("android.permission.CALL_PHONE")
                                .callback(PermissionGrantCallback(it))
                                .request()
                        } else {
                            val bundle = Bundle()
                            bundle.putBoolean("isVerify", false)
                            Router.routeWithExecute(
                                it,
                                "/basePin/identify_pin",
                                bundle,
                                null,
                                0,
                                it.requestCode
                            )
                        }
                    } else {
                        // Subsidy payments only query by plate number here. Nothing is routed from
                        // this click.
                        if (it.fuelType == FuelType.SUBSIDY) {
                            val plateNumber = inputFuelPaymentInfoBinding.inputPlateNumber.getPlateNumber()
                            it.viewModel.queryHasSubsidy(plateNumber)
                            return@run
                        }
                        // An unparseable mobile number stops the click with a long toast before
                        // any page is routed. On success the value is "251" followed by the
                        // formatter's output.
                        val mobileNumber = try {
                            "251" + MsisdnFormatter.format(inputFuelPaymentInfoBinding.inputMobileNumber.text)
                        } catch (e: Exception) {
                            ToastUtils2.show(
                                it.getString(OffinceR.string.transfer_incorrect_phone_number_format),
                                Toast.LENGTH_LONG
                            )
                            return@run
                        }
                        val queryHasSubsidyResp = QueryHasSubsidyResp().apply {
                            subTitle = it.fuelType.getPageTitle()
                            unit = AppConfig2.instance.getCurrency()
                            this.mobileNumber = mobileNumber
                            amount = inputFuelPaymentInfoBinding.inputAmount.text
                            actualAmountDisplay = inputFuelPaymentInfoBinding.inputAmount.text
                            lastKilometer = inputFuelPaymentInfoBinding.inputLastKilometer.text
                            plateNumber = inputFuelPaymentInfoBinding.inputPlateNumber.getPlateNumber()
                            fuelType = inputFuelPaymentInfoBinding.inputFuelType.text
                            if (it.fuelType == FuelType.FUEL_BARREL) {
                                literAmount = inputFuelPaymentInfoBinding.inputBarrel.text
                                reference = inputFuelPaymentInfoBinding.inputReference.text
                                company = inputFuelPaymentInfoBinding.inputCompany.text
                            }
                        }
                        // The same input is formatted again for the display row. Here a failure
                        // gives an empty row value instead of aborting.
                        val maskPhoneNumber =
                            try {
                                "251" + MsisdnFormatter.format(inputFuelPaymentInfoBinding.inputMobileNumber.text)
                            } catch (e2: Exception) {
                                ""
                            }
                        // Rows appear in this order: barrel (barrel only), mobile number, plate,
                        // fuel type, merchant name, merchant id, then reference and company
                        // (barrel only). The mobile row also carries the key "phonenumber".
                        val arrayList = ArrayList<DisplayItem>()
                        if (it.fuelType == FuelType.FUEL_BARREL) {
                            arrayList.add(
                                DisplayItem(
                                    it.getString(OffinceR.string.barrel),
                                    inputFuelPaymentInfoBinding.inputBarrel.text
                                )
                            )
                        }
                        arrayList.add(
                            DisplayItem(it.getString(OffinceR.string.mobile_number), maskPhoneNumber)
                                .apply { key = "phonenumber" }
                        )
                        arrayList.add(
                            DisplayItem(
                                it.getString(OffinceR.string.plate_number),
                                inputFuelPaymentInfoBinding.inputPlateNumber.getPlateNumber()
                            )
                        )
                        arrayList.add(
                            DisplayItem(
                                it.getString(OffinceR.string.fuel_type),
                                inputFuelPaymentInfoBinding.inputFuelType.text
                            )
                        )
                        // Merchant name and id rows come from the operator info in AppConfig2, not
                        // from the form.
                        val operatorInfo = AppConfig2.instance.getOperatorInfo()
                        arrayList.add(
                            DisplayItem(
                                it.getString(OffinceR.string.baselib_merchant_name),
                                operatorInfo.nickName
                            )
                        )
                        arrayList.add(
                            DisplayItem(
                                it.getString(OffinceR.string.merchant_id),
                                operatorInfo.shortCode
                            )
                        )
                        if (it.fuelType == FuelType.FUEL_BARREL) {
                            arrayList.add(
                                DisplayItem(
                                    it.getString(OffinceR.string.reference),
                                    inputFuelPaymentInfoBinding.inputReference.text
                                )
                            )
                            arrayList.add(
                                DisplayItem(
                                    it.getString(OffinceR.string.company),
                                    inputFuelPaymentInfoBinding.inputCompany.text
                                )
                            )
                        }
                        queryHasSubsidyResp.displayItems = arrayList
                        val bundle2 = Bundle()
                        bundle2.putSerializable("fuelType", it.fuelType)
                        bundle2.putSerializable("data", queryHasSubsidyResp)
                        Router.route(null, "/offinceModule/fuelPaymentConfirm", bundle2, null)
                    }
                }
            }
            15 -> run {
                (target as FuelPaymentConfirmFragment).requireActivity().let {
                    (it as FuelPaymentConfirmActivity).onBackPressed()
                }
            }
            16 -> run {
                (target as ExportSuccessActivity).finish()
            }
            17 -> run {
                (target as TransactionRecordsActivity).let {
                    val staffListResponse =
                        (it.viewModel as TransactionHistoryViewModel).staffLiveData.value
                    // The cached staff list is reused only when the last response reports success.
                    // Null or any other state starts a new request, and a tap during loading
                    // cancels and restarts it.
                    if (staffListResponse == null || !staffListResponse.isSuccess()) {
                        val transactionHistoryViewModel = it.viewModel as TransactionHistoryViewModel
                        val staffRequest = transactionHistoryViewModel.staffRequest
                        // Any earlier staff request is cancelled before a new one is stored, so at
                        // most one is kept on the view model.
                        staffRequest?.cancel()
                        // Loading is published before the request is sent, so observers see it
                        // before any callback result.
                        transactionHistoryViewModel.staffLiveData.value = Resource.loading(null)
                        val queryStaffRepository = QueryStaffRepository(0)
                        transactionHistoryViewModel.staffRequest = queryStaffRepository
                        queryStaffRepository.sendRequest(TransactionHistoryStaffCallback(transactionHistoryViewModel))
                    } else {
                        // The operator dialog opens with the successful response's staff list and
                        // marks the current selectedStaff.
                        it.operatorDialog = SelectOperatorDialog(
                            (staffListResponse.data as StaffListResp).getStaffList(),
                            it,
                            it.selectedStaff
                        )
                        it.operatorDialog!!.show(it.supportFragmentManager, "")
                    }
                }
            }
            18 -> run {
                TransactionExportSelectDialog.onExcelClick(
                    target as TransactionExportSelectDialog,
                    view
                )
            }
            19 -> run {
                (target as B2CPocketMoneyActivity).let {
                    KeyboardUtils.hideSoftInput(it)
                    // The process default locale is set to the activity's configured locale before
                    // the date picker is created.
                    Locale.setDefault(it.resources.configuration.locale)
                    // With an end time already shown, the picker opens on that time with seconds
                    // and millis cleared. For example 10:15:42.123 becomes 10:15:00.000. With an
                    // empty field it keeps the previous selectedDateCalendar.
                    if (!TextUtils.isEmpty((it.binding as ActivityB2cPocketMoneyBinding).cvEndTime.text)) {
                        val parseCalendarDateTime =
                            parseCalendarDateTime((it.binding as ActivityB2cPocketMoneyBinding).cvEndTime.text)
                        clearSecondsAndMillis(parseCalendarDateTime)
                        it.selectedDateCalendar = parseCalendarDateTime
                    }
                    // Argument order is max, min, then selected calendar.
                    TransactionHistoryDatePickerDialog(it.maxDateCalendar, it.minDateCalendar, it.selectedDateCalendar)
                        .apply {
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
                    // Each click builds a new repository from the current, untrimmed field text
                    // and the trade type's pre-trade path.
                    cashByVoucherViewModel.repository = CashInByVoucherRepository(
                        activityCashInByVoucherBinding.etVoucherCode.text.toString(),
                        activityCashInByVoucherBinding.etPhone.text.toString(),
                        activityCashInByVoucherBinding.etSetAmount.text.toString(),
                        it.tradeTypeEnum.getPreTradePath(),
                        activityCashInByVoucherBinding.etNode.text.toString()
                    )
                    // Loading is set before the request is sent, so observers show progress first.
                    cashByVoucherViewModel.checkoutResult.value = Resource.loading(null)
                    cashByVoucherViewModel.repository.sendRequest(CashInByVoucherCallback(cashByVoucherViewModel))
                }
            }
            else -> run {
                (target as H5PayConfirmActivity).let {
                    // If orderInfo is already present, payment goes ahead directly. Otherwise
                    // checkout is requested again on the same request object.
                    if (it.orderInfo != null) {
                        it.proceedToPay()
                    } else {
                        val h5PayViewModel = it.viewModel
                        val prepayId = it.prepayId
                        val appId = it.appId
                        val merchCode = it.merchCode
                        val tradeType = it.tradeType
                        val checkoutRequest = h5PayViewModel.checkoutRequest
                        // The previous checkout call is cancelled and loading is published before
                        // the params are set and the request is sent.
                        checkoutRequest.cancel()
                        h5PayViewModel.checkoutLiveData.value = Resource.loading(null)
                        checkoutRequest.addParams("tradeType", tradeType)
                        checkoutRequest.addParams("merchCode", merchCode)
                        checkoutRequest.addParams("appId", appId)
                        checkoutRequest.addParams("prepayId", prepayId)
                        checkoutRequest.sendRequest(H5PayCallback(h5PayViewModel))
                    }
                }
            }
        }
    }
}
