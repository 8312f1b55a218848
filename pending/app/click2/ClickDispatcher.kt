package app.click2

import com.huawei.baselibs2.http.BaseResp
import app.callback.RequestCallback
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.datefilter.ClickHandler
import app.login.callback.InvitePartnerCallback
import app.loan.LoanUtils
import app.checkout.CheckoutLauncher
import app.mvp.BaseView
import app.mvvm.ui.Resource
import app.observers.ServiceShortcutClickListener
import app.route.Router
import io.reactivex.rxjava3.core.Observable as ApiCall
import app.util4.PermissionRequester
import app.util4.PhoneNumberUtils
import app.util5.getGmtPlus3Calendar
import app.util5.syncToServerTime
import app.requestmoney.listener.RequestMoneyCallback
import app.config.cache.BasicConfigCache
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.JsonSyntaxException
import com.huawei.allmodules.ui.commission.CommissionActivity
import com.huawei.allmodules.ui.common.CommonSuccessActivity
import com.huawei.allmodules.ui.history.HistoryDetailActivity
import com.huawei.allmodules.ui.main.home.HomeFragment
import com.huawei.allmodules.ui.notification.NotificationActivity
import com.huawei.allmodules.ui.setpin.SetPinActivity
import com.huawei.baselibs2.dialog.HourDatePickerDialog
import com.huawei.baselibs2.dialog.UpgradeDialog
import com.huawei.baselibs2.exception.PhoneNumberException
import com.huawei.payment.http.response.BasicConfigResp
import com.huawei.common.widget.banner.CycleViewPager
import com.huawei.ethiopia.finance.od.activity.CreditPayHomeFragment
import com.huawei.ethiopia.finance.saving.activity.ActiveSavingActivity
import com.huawei.ethiopia.login.activity.InvitePartnerActivity
import com.huawei.ethiopia.login.databinding.ActivityInvitePartnerBinding
import com.huawei.ethiopia.login.fragment.FillOutInformationFourthStepFragment
import com.huawei.ethiopia.login.repository.InvitePartnerRepository
import com.huawei.ethiopia.maplib.register.MapLocationFragment
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentQrCodeActivity
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment
import com.huawei.ethiopia.transaction.dialog.TransactionReportDialog
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewNewModel
import com.huawei.module_transfer.ui.c2b.C2BTransferConfirmationActivity
import com.huawei.module_transfer.ui.repository.C2BTransferPayRepository
import com.huawei.payment.allmodules.R
import com.huawei.payment.checkout.PaySceneEnum
import com.huawei.payment.lib.image.crop.CropFragment
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity
import com.huawei.payment.transfer.bank.resp.TransferRecordResp
import com.huawei.requestmoney.RequestMoneyConfirmActivity
import com.huawei.baselibs2.widget.TypeSelectView
import com.huawei.viewlibs.EnterPinFragment
import transfer.pocketmoney.callbacks.C2BPayCallback
import pin.PinKeyManager
import logging.Logger2
import toast.ToastUtils2
import app.setpin.SetPinCallback
import app.setpin.SetPinPresenter
import app.analytics.AnalyticsTracker
import network.ApiServiceClient
import report.ReportTracker
import java.util.HashMap
import java.util.Locale
import com.blankj.utilcode.util.KeyboardUtils

class ClickDispatcher(val target: Any?, val id: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    when (id) {
      0 -> {
        val activity = target as CommonSuccessActivity
        PermissionRequester(activity).request(ActivityCallbacks(activity))
      }
      1 -> {
        val activity = target as HistoryDetailActivity
        // 交易密码Fragment
        val transaction = activity.supportFragmentManager.beginTransaction()
        val fragment = EnterPinFragment()
        fragment.secureKeyboard = true
        transaction.add(
          android.R.id.content, fragment, "enterPin"
        ).commit()
        transaction.addToBackStack(null)
      }
      2 -> {
        val fragment = target as HomeFragment
        fragment.startActivity(Intent(fragment.activity, CommissionActivity::class.java))
      }
      3 -> {
        val activity = target as NotificationActivity
        NotificationActivity.openNotificationRecord("1")
      }
      4 -> {
        val activity = target as SetPinActivity
        if (!activity.isConfirming) {
          activity.enterConfirmMode()
          return
        }
        val pin = activity.binding.pinInput.editableText.toString()
        val confirm = activity.binding.confirmPinInput.editableText.toString()
        if (pin != confirm) {
          ToastUtils2.showToast(1, activity.getString(R.string.app_two_pins_are_inconsistent))
          return
        }
        val presenter = activity.presenter as SetPinPresenter
        val pinEnc = PinKeyManager.encryptPin(confirm)
        val covertPinReq = HashMap<String, String>()
        covertPinReq["initiatorPin"] = pinEnc
        covertPinReq["pinVersion"] = "01"

        val request: ApiCall<BasicConfigResp> = ApiServiceClient.create().setPin(covertPinReq)
        val pinView = presenter.source as BaseView
        presenter.subscribeTo(request, SetPinCallback(presenter, pinView))
      }
      5 -> {
        val listener = target as CycleViewPager.PageClickListener
        val pager = listener.outer
        val actualIndex =
          if (pager.isLooping) pager.currentIndex - 1 else pager.currentIndex
        pager.onItemClickListener.onItemClick(pager.items[actualIndex], pager.currentIndex)
      }
      6 -> {
        val fragment = target as CreditPayHomeFragment
        val basicConfig = BasicConfigCache.instance
        val map = basicConfig.textCache

        if (map.isNullOrEmpty()) {
          val json = SPUtils.getInstance().getString("referenceData")

          val type = Map::class.java
          var parsed: Map<String, String>?
          try {
            parsed = GsonUtils.fromJson(json, type) as Map<String, String>?
          } catch (e: JsonSyntaxException) {
            Logger2.e(e.message)
            parsed = null
          }
          basicConfig.textCache = parsed
        }

        val map2 = basicConfig.textCache

        val needUpgradeLevel = map2?.get("needUpgradeLevel")
        if (!needUpgradeLevel.isNullOrEmpty() && needUpgradeLevel == "true") {
          // 需要升级等级
          val params = UpgradeDialog.Params()
          params.contentText = fragment.getString(com.huawei.ethiopia.finance.R.string.update_level_prompt_uses_financial_services)
          params.confirmClickListener = ServiceShortcutClickListener(1)
          params.confirmText = fragment.getString(com.huawei.ethiopia.finance.R.string.go_upgrade_level)
          UpgradeDialog(params).show(fragment.childFragmentManager, "UpgradeLevelDialog")
          return
        }
        AnalyticsTracker.track(java.lang.String.format("OD_%s_active_v1", LoanUtils.mapBankName(fragment.bankCode)))
        ReportTracker.Holder.instance.trackEvent("click_Lv2FinancePg_self_activation", fragment.bankCode, "finance_overdraft", "self registration")
        val bundle = Bundle().apply { putString("id", "finance_overdraft") }
        bundle.putString("agreementTitle", fragment.getString(com.huawei.ethiopia.finance.R.string.activate_endekise))
        bundle.putString("protocolUrl", fragment.viewModel.protocolUrl)
        bundle.putString("fundsLenderId", fragment.fundsLenderId)
        bundle.putString("bankCode", fragment.bankCode)
        Router.route(
          null, "/finance/financeAgreement",
          bundle, null
        )
      }

      7 -> {
        val activity = target as ActiveSavingActivity
        AnalyticsTracker.track(java.lang.String.format("MS_%s_active_productID_v1", LoanUtils.mapBankName(activity.bankCode)))
        Router.routeWithExecute(activity, "/loginModule/openBiometricIdentifyPin", null, null, 0, 100);
      }

      8 -> {
        val activity = target as InvitePartnerActivity
        val valueString =
          (activity.binding as ActivityInvitePartnerBinding).cvInputPhone.editText.text.toString().trim()
        var isValid: Boolean
        try {
          PhoneNumberUtils.normalizePhone(valueString, 9)
          isValid = true
        } catch (e: PhoneNumberException) {
          Logger2.e(e.message)
          isValid = false
        }
        if (!isValid) {
          ToastUtils2.showToast(
            1,
            activity.getString(com.huawei.ethiopia.login.R.string.checkout_invalid_phone_number_please_check)
          )
          return
        }
        val shortCode =
          SPUtils.getInstance("login_sp_name").getString("recent_login_short_code")
        val operatorCode =
          SPUtils.getInstance("login_sp_name").getString("recent_login_operator_code")
        val viewModel = activity.viewModel
        val countryCodePhone =
          "251" + PhoneNumberUtils.stripCountryCode((activity.binding as ActivityInvitePartnerBinding).cvInputPhone.editText.text.toString()
            .trim())
        viewModel.invitePartnerResult.value = Resource.loading(null)
        val repository = InvitePartnerRepository(countryCodePhone, shortCode, operatorCode)
        repository.sendRequest(InvitePartnerCallback(viewModel) as RequestCallback<BaseResp>)
      }

      9 -> {
        val fragment = target as FillOutInformationFourthStepFragment
        fragment.photoType = 1
        fragment.showPicSelectDialog()
      }

      10 -> {
        val fragment = target as MapLocationFragment
        fragment.confirmLocation()
      }

      11 -> {
        val activity = target as FuelPaymentQrCodeActivity
        activity.regenerateDialogShown = false
        activity.generateQrCode()
      }

      12 -> {
        val activity = target as TransactionRecordsActivity
        KeyboardUtils.hideSoftInput(activity)
        Locale.setDefault(activity.resources.configuration.locale)
        val calendar = getGmtPlus3Calendar()
        syncToServerTime(calendar)

        val endTimeCal = activity.endDateCalendar
        val startTimeCal = activity.minTimeCalendar
        val datePicker: HourDatePickerDialog =
          HourDatePickerDialog(startTimeCal, calendar, endTimeCal)
        datePicker.confirmClickListener = ClickHandler(datePicker, activity, 1)
        val tag = "HourDatePickerDialog"
        datePicker.show(activity.supportFragmentManager, tag)
      }

      13 -> {
        val fragment = target as TransactionRecordsFragment
        val viewModel = fragment.viewModel as TransactionHistoryViewNewModel
        val details = viewModel.transactionDetails
        if (details == null) {
          return
        }
        val dialog = TransactionReportDialog(details)
        val tag = "TransactionReportDialog"
        val manager = fragment.fragmentActivity.supportFragmentManager
        dialog.show(manager, tag)
      }

      14 -> {
        val activity = target as C2BTransferConfirmationActivity
        val viewModel = activity.viewModel
        val amount = activity.amount
        val accountNo = activity.bindCustomerBean.bindIdentifier
        viewModel.transferPayLiveData.value = Resource.loading(null)
        val repository = C2BTransferPayRepository(amount, accountNo)
        repository.sendRequest(C2BPayCallback(viewModel))
      }

      15 -> {
        val fragment = target as CropFragment
        // Undo the current rotation of the image
        fragment.imageView.rotate(-fragment.imageView.currentAngle)
        fragment.imageView.setImageToWrapCropBound(true)
      }

      16 -> {
        val activity = target as TransferToBankActivity
        val bean = TransferRecordResp.TransferRecodeInfo()
        bean.bankName = activity.selectedBank.bankName
        bean.bankShortCode = activity.selectedBank.bankShortCode
        bean.bankAccountNo = activity.selectedAccount.accountNumber
        bean.holderName = activity.selectedAccount.accountName
        bean.logo = activity.selectedBank.logo
        val bundle = Bundle()
        bundle.putSerializable("data", bean)
        Router.route(null, "/bankModule/bankAccountInputAmount", bundle, null)
      }

      17 -> {
        val activity = target as RequestMoneyConfirmActivity
        val params = activity.params
        if (params == null) return
        val operatorId = params["operatorId"]
        val shortCode = params["shortCode"]
        val msisdn = params["msisdn"]
        val requesterMsisdn = params["requesterMsisdn"]
        val map = HashMap<String, Any>()
        map["amount"] = activity.amount
        map["tradeType"] = "QrCode"
        map["paymentMethod"] = "QRCode"
        if (!operatorId.isNullOrEmpty()) {
          map["requesterOperatorCode"] = operatorId
        }
        if (!shortCode.isNullOrEmpty()) {
          map["receiverShortCode"] = shortCode
        }
        if (!msisdn.isNullOrEmpty()) {
          map["receiverMsisdn"] = msisdn
        }
        if (!requesterMsisdn.isNullOrEmpty()) {
          map["requesterMsisdn"] = requesterMsisdn
        }
        CheckoutLauncher.Holder.instance.startCheckout(
          activity,
          activity.getString(com.huawei.requestmoney.R.string.checkout_send),
          PaySceneEnum.REQUEST_MONEY, map, RequestMoneyCallback(activity)
        )
      }

      else -> {
        val view = target as TypeSelectView
        view.refresh()
      }
    }
  }
}
