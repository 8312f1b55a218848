/*
 * A single click listener that dispatches on an integer actionId, casting the untyped target to
 * the screen that action belongs to and running that screen's click behaviour. Each branch does
 * its own cast, so actionId and target must be paired correctly when the handler is built, or
 * onClick throws a ClassCastException. Branches either open another screen, fill a Bundle and
 * navigate, or put a loading Resource into a view model's LiveData and then send a repository
 * request whose callback receives that view model. Ids with no branch, such as 1, 6, 7 and 10, do
 * nothing.
 */
package app.click

import com.huawei.ethiopia.offince.fuel.resp.QuickPayResp
import com.huawei.baselibs2.http.BaseResp
import app.callback.RequestCallback
import com.huawei.allmodules.ui.addstaff.SubCityListener
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.huawei.allmodules.ui.addstaff.AddStaffActivity
import com.huawei.allmodules.ui.log.DevOptionsActivity
import com.huawei.allmodules.ui.log.LogsActivity
import com.huawei.allmodules.ui.resetpin.ResetPinOtpActivity
import com.huawei.baselibs2.exception.PhoneNumberException
import com.huawei.customer.digitalpayment.miniapp.garsarex.databinding.ActivityGarsarexMiniAppSearchBinding
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.GarsarexMiniAppSearchActivity
import com.huawei.ethiopia.login.R as LoginR
import com.huawei.ethiopia.login.fragment.FillOutInformationFirstFragment
import com.huawei.ethiopia.offince.fuel.activity.FuelPaymentDetailActivity
import com.huawei.ethiopia.offince.fuel.repository.QrCodeRepository
import com.huawei.module_transfer.R as TransferR
import com.huawei.module_transfer.databinding.ActivityAddContactBinding
import com.huawei.module_transfer.ui.c2b.AddContactActivity
import com.huawei.module_transfer.ui.repository.AddContactSendOtpRepository
import com.huawei.payment.allmodules.R
import com.huawei.payment.cash.cashin.activity.CashInActivity
import com.huawei.payment.checkout.requestpin.BaseRequestPinActivity
import app.keys.ClickGuard
import app.route.Router
import app.util4.PhoneNumberUtils
import app.mvvm.ui.Resource
import fuel.payment.callbacks.QrCodeDetailCallback
import transfer.pocketmoney.callbacks.AddContactCallback
import pinreset.SmsResetPinPresenter
import pinreset.VerifyResetPinSmsCallback
import network.ApiServiceClient
import app.mvp.BaseView
import logging.Logger2
import toast.ToastUtils2
import config.AppConfig2
import organization.OrganizationInfo

// 创建通用的点击监听器，按 actionId 分发到对应页面的处理逻辑
class ViewClickHandler2(
    val target: Any?,
    val actionId: Int,
): View.OnClickListener {
    /**
     * The view argument is read only by action 3, where it must be non-null because of the view!!
     * there.
     */
    override fun onClick(view: View?) {
        when(actionId) {
            // Action 0: with no zone names a toast asks for a region; otherwise a sub-city
            // selection dialog opens with a SubCityListener built around the activity.
            0 -> (target as AddStaffActivity).apply {
                val subCityArray = zoneNames
                // A null array and an empty array both take the toast path.
                if (subCityArray.isNullOrEmpty()) {
                    ToastUtils2.show(Toast.LENGTH_LONG, getString(R.string.design_standard_please_select_your_region))
                } else {
                    showSelectDialog(
                        subCityArray,
                        getString(R.string.design_standard_city),
                        SubCityListener(this)
                    )
                }
            }
            2 -> {
                // Action 2 opens the logs screen from the developer options screen.
                val context: Context = target as DevOptionsActivity
                context.startActivity(Intent(context, LogsActivity::class.java))
            }
            3 -> {
                val activity = target as ResetPinOtpActivity
                // When ClickGuard reports this view's click as repeated within the 1500 ms window,
                // nothing is sent.
                if (!ClickGuard.isRepeatedClick(view!!, 1500L)) {
                        // 获取presenter
                        val presenter = activity.presenter as SmsResetPinPresenter
                        val initiatorMsisdn = presenter.initiatorMsisdn
                        // The OTP is taken as typed, with no trimming or length check here, so
                        // empty input is still submitted.
                        val code = activity.binding.editText.text.toString()

                        // 构建API请求
                        val map = HashMap<String, String>()
                        map["initiatorMsisdn"] = initiatorMsisdn
                        map["otp"] = code

                        // 发送验证请求
                        presenter.subscribeTo(ApiServiceClient.create().verifyResetPinSms(map),
                                                    VerifyResetPinSmsCallback(presenter, presenter.source as BaseView?))

                    }

            }
            // Action 4 clears the search field, focuses it and then asks for the soft keyboard;
            // focus comes first because the keyboard is requested for that field.
            4 -> (target as GarsarexMiniAppSearchActivity).apply {
                val binding = this.binding as ActivityGarsarexMiniAppSearchBinding
                binding.searchContent.setText("")
                binding.searchContent.requestFocus()
                val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(binding.searchContent, InputMethodManager.SHOW_IMPLICIT)
            }
            // Action 5: the target is a route string, possibly null, passed to Router with null
            // for every other argument.
            5 -> Router.route(null, target as String?, null, null)
            8 -> {
                val fragment = target as FillOutInformationFirstFragment
                // The capacity of 1 is only an initial size; the bundle grows to hold the four
                // values put below.
                val bundle = Bundle(1)
                bundle.putString("msisdn", fragment.msisdn)
                bundle.putString("organizationName", fragment.binding.cvInputFirst.getText())
                bundle.putString("businessType", fragment.selectedBusinessType.getBusinessTypeCode())
                bundle.putString("sectorBusinessType", fragment.selectedSectorType.getBusinessTypeCode())

                // 保存第一页填写的机构信息，供下一页使用
                val info = OrganizationInfo()
                info.organizationName = fragment.binding.cvInputFirst.getText()
                fragment.viewModel.status.setValue(info)
                fragment.navigateTo(LoginR.id.action_firstFragment_to_fillOutInformationSecondFragment, bundle)
            }
            9 -> {
                val activity = target as FuelPaymentDetailActivity
                val fuelVM = activity.viewModel
                val scanResp = activity.scanFuelQrResp
                // The loading state is set before the request so observers see it before any
                // result.
                fuelVM.quickPayResult.setValue(Resource.loading(null))
                // The request combines the scanned QR response's business type, amount and barcode
                // with the phone number from AppConfig2.
                QrCodeRepository(
                    scanResp.businessType,
                    scanResp.amount,
                    AppConfig2.instance.phoneNumber(),
                    scanResp.barCode
                ).sendRequest(QrCodeDetailCallback(fuelVM) as RequestCallback<QuickPayResp>)
            }
            11 -> {
                val activity = target as AddContactActivity
                val binding = activity.binding as ActivityAddContactBinding
                // The trimmed text is used only for validation; the formatted number below reads
                // the field again.
                val phoneNumber = binding.phoneNumberInput.text.trim()
                var isPhoneValid = true
                try {
                    // The normalized result is discarded; only a thrown PhoneNumberException
                    // matters, marking the number invalid.
                    PhoneNumberUtils.normalizePhone(phoneNumber, 9)
                } catch (e: PhoneNumberException) {
                    Logger2.e(e.message)
                    isPhoneValid = false
                }
                if (!isPhoneValid) {
                    ToastUtils2.show(Toast.LENGTH_LONG, activity.getString(TransferR.string.checkout_invalid_phone_number_please_check))
                } else {
                    // 开始发送验证码时启动倒计时
                    activity.otpTimer.start()
                    // The prefix 251 is joined to the stripped number, e.g. if stripCountryCode
                    // returns "911223344", the request uses "251911223344".
                    val formattedPhone =
                        "251${PhoneNumberUtils.stripCountryCode(binding.phoneNumberInput.text)}"

                    // 调用视图模型发送OTP
                    val viewModel = activity.viewModel
                    viewModel.sendOtpLiveData.value = Resource.loading(null)
                    AddContactSendOtpRepository(formattedPhone).sendRequest(
                        AddContactCallback(
                            viewModel
                        ) as RequestCallback<BaseResp>
                    )
                }
            }
            12 -> {
                val activity = target as CashInActivity
                val bundle = Bundle()
                // The trade type is stored as a Serializable String, so the receiving screen must
                // read it with the same key and type.
                bundle.putSerializable("tradeType", "cash_in")
                Router.route(activity, "/cashModule/cashByVoucher", bundle, null)
            }
            // Action 13 hands the click to the activity's own onActionClick.
            13 -> (target as BaseRequestPinActivity).onActionClick()
        }
    }
}
