/*
 * Handles clicks for many unrelated screens through one listener. Each instance pairs a target
 * object with an integer id, and onClick casts the target to the type that id expects and then
 * runs that screen's action. The actions include showing a PIN entry fragment, confirming and
 * submitting a new PIN, forwarding banner clicks, validating a phone number before sending an
 * invite, showing a date picker, submitting a payment and routing to a bank amount screen. Since
 * the id alone picks the cast, a target of a different type throws ClassCastException on click.
 */
package app.click2

import com.huawei.baselibs2.http.BaseResp
import app.callback.RequestCallback
import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.datefilter.ClickHandler
import app.login.callback.InvitePartnerCallback
import app.loan.LoanUtils
import app.mvp.BaseView
import app.mvvm.ui.Resource
import app.route.Router
import io.reactivex.rxjava3.core.Observable as ApiCall
import app.util4.PermissionRequester
import app.util4.PhoneNumberUtils
import app.util5.getGmtPlus3Calendar
import app.util5.syncToServerTime
import com.blankj.utilcode.util.SPUtils
import com.huawei.allmodules.ui.common.CommonSuccessActivity
import com.huawei.allmodules.ui.history.HistoryDetailActivity
import com.huawei.allmodules.ui.notification.NotificationActivity
import com.huawei.allmodules.ui.setpin.SetPinActivity
import com.huawei.baselibs2.dialog.HourDatePickerDialog
import com.huawei.baselibs2.exception.PhoneNumberException
import com.huawei.payment.http.response.BasicConfigResp
import com.huawei.common.widget.banner.CycleViewPager
import com.huawei.ethiopia.finance.saving.activity.ActiveSavingActivity
import com.huawei.ethiopia.login.activity.InvitePartnerActivity
import com.huawei.ethiopia.login.databinding.ActivityInvitePartnerBinding
import com.huawei.ethiopia.login.fragment.FillOutInformationFourthStepFragment
import com.huawei.ethiopia.login.repository.InvitePartnerRepository
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import com.huawei.module_transfer.ui.c2b.C2BTransferConfirmationActivity
import com.huawei.module_transfer.ui.repository.C2BTransferPayRepository
import com.huawei.payment.allmodules.R
import com.huawei.payment.transfer.bank.activity.TransferToBankActivity
import com.huawei.payment.transfer.bank.resp.TransferRecordResp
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
        // The fragment is attached to android.R.id.content, covering the activity's whole content
        // area, under the tag enterPin.
        transaction.add(
          android.R.id.content, fragment, "enterPin"
        )
        // Adding the transaction to the back stack lets Back remove the PIN fragment instead of
        // finishing the activity.
        transaction.addToBackStack(null)
        transaction.commit()
      }
      3 -> {
        val activity = target as NotificationActivity
        NotificationActivity.openNotificationRecord("1")
      }
      4 -> {
        val activity = target as SetPinActivity
        // The first click only switches the screen to confirm mode. A request is sent only on a
        // later click, once both PIN fields can be compared.
        if (!activity.isConfirming) {
          activity.enterConfirmMode()
          return
        }
        val pin = activity.binding.pinInput.editableText.toString()
        val confirm = activity.binding.confirmPinInput.editableText.toString()
        // Mismatched entries show a toast and send nothing.
        if (pin != confirm) {
          ToastUtils2.showToast(Toast.LENGTH_LONG, activity.getString(R.string.app_two_pins_are_inconsistent))
          return
        }
        val presenter = activity.presenter as SetPinPresenter
        // The confirmed PIN is encrypted and sent with pinVersion 01. The request goes through the
        // presenter's subscribeTo, so SetPinCallback receives the result.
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
        // When looping, currentIndex is one greater than the item's place in items, so 1 is
        // subtracted. For example, currentIndex 2 reads items[1], while the listener still gets
        // the raw 2 as its position.
        val actualIndex =
          if (pager.isLooping) pager.currentIndex - 1 else pager.currentIndex
        pager.onItemClickListener.onItemClick(pager.items[actualIndex], pager.currentIndex)
      }

      7 -> {
        val activity = target as ActiveSavingActivity
        // The event name embeds the mapped bank name: a mapped name X gives
        // MS_X_active_productID_v1. The biometric PIN route is executed after tracking.
        AnalyticsTracker.track(java.lang.String.format("MS_%s_active_productID_v1", LoanUtils.mapBankName(activity.bankCode)))
        Router.routeWithExecute(activity, "/loginModule/openBiometricIdentifyPin", null, null, 0, 100);
      }

      8 -> {
        val activity = target as InvitePartnerActivity
        val valueString =
          (activity.binding as ActivityInvitePartnerBinding).cvInputPhone.editText.text.toString().trim()
        var isValid: Boolean
        // normalizePhone is called only to validate the number. Its result is discarded, and a
        // PhoneNumberException marks the input invalid and stops with a toast.
        try {
          PhoneNumberUtils.normalizePhone(valueString, 9)
          isValid = true
        } catch (e: PhoneNumberException) {
          Logger2.e(e.message)
          isValid = false
        }
        if (!isValid) {
          ToastUtils2.showToast(
            Toast.LENGTH_LONG,
            activity.getString(com.huawei.ethiopia.login.R.string.checkout_invalid_phone_number_please_check)
          )
          return
        }
        // The short code and operator code come from the last login saved in the login_sp_name
        // preferences.
        val shortCode =
          SPUtils.getInstance("login_sp_name").getString("recent_login_short_code")
        val operatorCode =
          SPUtils.getInstance("login_sp_name").getString("recent_login_operator_code")
        val viewModel = activity.viewModel
        // The input text is read and trimmed again, passed through stripCountryCode and prefixed
        // with 251 to form the number sent with the invite.
        val countryCodePhone =
          "251" + PhoneNumberUtils.stripCountryCode((activity.binding as ActivityInvitePartnerBinding).cvInputPhone.editText.text.toString()
            .trim())
        // The loading state is posted before the request starts. InvitePartnerCallback is handed
        // the same view model for the outcome.
        viewModel.invitePartnerResult.value = Resource.loading(null)
        val repository = InvitePartnerRepository(countryCodePhone, shortCode, operatorCode)
        repository.sendRequest(InvitePartnerCallback(viewModel) as RequestCallback<BaseResp>)
      }

      9 -> {
        val fragment = target as FillOutInformationFourthStepFragment
        // pendingState is set to 1 before the dialog opens, so the value is already in place for
        // whatever handles the selection.
        fragment.pendingState = 1
        fragment.showPicSelectDialog()
      }



      12 -> {
        val activity = target as TransactionRecordsActivity
        KeyboardUtils.hideSoftInput(activity)
        // The default locale is set to the activity's configured locale before the picker is
        // built. Formatting that relies on the default locale then follows the activity.
        Locale.setDefault(activity.resources.configuration.locale)
        // The picker receives a GMT+3 calendar adjusted by syncToServerTime, placed between
        // minTimeCalendar and endDateCalendar in the constructor.
        val calendar = getGmtPlus3Calendar()
        syncToServerTime(calendar)

        val endTimeCal = activity.endDateCalendar
        val startTimeCal = activity.minTimeCalendar
        val datePicker: HourDatePickerDialog =
          HourDatePickerDialog(startTimeCal, calendar, endTimeCal)
        // Confirm clicks from this dialog go to ClickHandler with id 1, which also holds the
        // activity.
        datePicker.confirmClickListener = ClickHandler(datePicker, activity, 1)
        val tag = "HourDatePickerDialog"
        datePicker.show(activity.supportFragmentManager, tag)
      }


      14 -> {
        val activity = target as C2BTransferConfirmationActivity
        val viewModel = activity.viewModel
        val amount = activity.amount
        val accountNo = activity.bindCustomerBean.bindIdentifier
        // The loading state is posted before the payment request is sent. C2BPayCallback is handed
        // the same view model for the result.
        viewModel.transferPayLiveData.value = Resource.loading(null)
        val repository = C2BTransferPayRepository(amount, accountNo)
        repository.sendRequest(C2BPayCallback(viewModel))
      }


      16 -> {
        val activity = target as TransferToBankActivity
        // The selected bank and account are copied into a record bean. The bean is passed under
        // the key data to the amount-input route, with no source context.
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


      else -> {
        // Any id not listed above, including 2, 6, 10, 11, 13 and 15, reaches this branch, so the
        // target must then be a TypeSelectView.
        val view = target as TypeSelectView
        view.refresh()
      }
    }
  }
}
