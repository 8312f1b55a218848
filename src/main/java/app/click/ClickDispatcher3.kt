/*
 * Routes one View click to a screen-specific action chosen by an integer code fixed when the
 * listener is built. onClick casts the held target to the screen class that the code expects,
 * reads that screen's inputs or state, and then does one of three things: it shows a dialog, it
 * validates input and moves on, or it starts a network request whose callback reports back through
 * the screen's view model or presenter. The code and the target must match. A mismatched pair
 * fails with a ClassCastException at click time, not when the listener is built.
 */
package app.click

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.config.cache.BasicConfigCache
import app.checkout.CheckoutLauncher
import app.click2.ViewClickListener
import app.cashin.CashInCallback
import app.login.callback.BusinessTypeCallback
import app.mvvm.ui.Resource
import staff.callback.UnlockStaffCallback
import toast.ToastUtils2
import app.util2.CryptoUtils
import app.util3.CommonUtils
import app.util4.PhoneNumberUtils
import com.huawei.allmodules.ui.addstaff.AddStaffActivity
import com.huawei.allmodules.ui.login.NewDeviceVerifyOtpActivity
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity
import com.huawei.allmodules.ui.organization.OrganizationCreateActivity
import com.huawei.allmodules.ui.organization.fragment.AddressFragment
import com.huawei.allmodules.ui.resetpin.ResetPinSecretActivity
import com.huawei.ethiopia.login.model.AddressBean
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog
import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog
import com.huawei.baselibs2.exception.PhoneNumberException
import com.huawei.common.widget.dialog.TipsDialog
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo
import com.huawei.digitalpayment.partner.homev3.fragment.CommissionsFragment
import com.huawei.digitalpayment.partner.homev3.repository.UnLockStaffRepository
import com.huawei.ethiopia.login.fragment.FillOutInformationFirstFragment
import com.huawei.ethiopia.login.model.BusinessTypeResp
import com.huawei.ethiopia.login.repository.BusinessTypeRepository
import com.huawei.ethiopia.maplib.choose.ChooseLocationActivity
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity
import com.huawei.ethiopia.transaction.activity.TransactionDetailActivity
import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity
import com.huawei.payment.allmodules.R
import com.huawei.payment.cash.cashin.activity.CashInActivity
import com.huawei.payment.cash.cashin.repository.CashInRepository
import com.huawei.payment.checkout.PaySceneEnum
import com.huawei.payment.transfer.bank.activity.B2CTransferActivity
import network.ApiServiceClient
import login.NewDeviceVerifyCallback
import login.NewDeviceVerifyPresenter
import pinreset.VerifySecurityQuestionCallback
import pinreset.ResetPinSecurityPresenter
import app.callback.RequestCallback
import com.huawei.baselibs2.http.BaseResp
import com.huawei.payment.cash.cashin.model.CustomerUserInfo
import app.mvp.BaseView
import transfer.bank.B2CTransferCallback
import transactionclick.DatePickerCallback
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import app.picker.DatePickerConfirmListener
import com.blankj.utilcode.util.KeyboardUtils
import com.huawei.baselibs2.http.response.TransferResp

/**
 * Holds the screen to act on and the code that picks the branch in onClick. Neither value changes
 * after construction, so one instance always performs the same action. Codes 5, 6, 8 and 9,
 * negatives and any code above 15 are not listed, so they all reach the else branch and are
 * treated as a B2CTransferActivity.
 */
class ClickDispatcher3(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {

    override fun onClick(v: View?) {
        when(type) {
            0 -> {
                (target as AddStaffActivity).let {
                    AddStaffActivity.DEFAULT_VALUE
                    // Ignores a click that follows the previous one too quickly, so a double tap
                    // cannot stack two date pickers.
                    if (CommonUtils.isFastRepeat()) return@let
                    KeyboardUtils.hideSoftInput(it)
                    // Locale.setDefault changes the process-wide default, not just this dialog's.
                    // Any later locale-dependent formatting in the app sees the activity's locale.
                    Locale.setDefault(it.resources.configuration.locale)
                    val dialog = ScheduleDatePickerDialog(it.earliestBirthDate, it.latestBirthDate, it.selectedBirthDate)
                    // The confirm listener gets both the activity and the dialog with code 0, so
                    // the picked date can be written back to this screen.
                    dialog.confirmClickListener = DatePickerConfirmListener(it, dialog, 0)
                    dialog.show(it.supportFragmentManager, "")
                }
            }
            1 -> {
                (target as NewDeviceVerifyOtpActivity).let {
                    NewDeviceVerifyOtpActivity.DEFAULT_VALUE
                    // A new presenter is built on every click, and the request is subscribed
                    // through it. The verify callback then works against that presenter and the
                    // view it holds as its source.
                    val presenter = NewDeviceVerifyPresenter(it)
                    val shortCode = it.shortCode
                    val userId = it.userId
                    // Trimmed so that stray spaces around a typed OTP are not sent. An empty field
                    // is not rejected here and is sent as an empty string.
                    val otp = it.viewBinding.etOtp.text.toString().trim()
                    val map = HashMap<String, String>()
                    map["otp"] = otp
                    map["initiatorShortCode"] = shortCode
                    map["initiatorOperatorCode"] = userId
                    val call = ApiServiceClient.create().identityVerifyByOtp(map)
                    presenter.subscribeTo(call, NewDeviceVerifyCallback(presenter, presenter.source as BaseView))
                }
            }
            2 -> {
                (target as StaffInfoActivity).let {
                    val viewModel = it.viewModel
                    val staffDetail = it.staffDetail
                    // The loading state is posted before the request starts, so observers see it
                    // before any result the callback may post.
                    viewModel.submitResult.value = Resource.loading(null)
                    val repository = UnLockStaffRepository(staffDetail.uploadOperatorId)
                    repository.sendRequest(UnlockStaffCallback(viewModel) as RequestCallback<BaseResp>)
                }
            }
            3 -> {
                (target as AddressFragment).let {
                    AddressFragment.DEFAULT_VALUE
                    // When no parameter limit is cached, both format checks below are skipped and
                    // only the emptiness checks apply.
                    val parameterLimit = BasicConfigCache.INSTANCE.getParameterLimit();
                    val contactPerson = it.binding.editTextSecond.text.toString()
                    // The checks run in a fixed order: contact person, then phone number, then
                    // detail address. The first failure shows one toast and stops. Fields that
                    // passed earlier are already written onto addressBean, so a rejected click can
                    // leave the bean partly updated.
                    if (TextUtils.isEmpty(contactPerson)) {
                        ToastUtils2.show(Toast.LENGTH_LONG, it.getString(R.string.app_please_enter_contact_person))
                        return@let
                    }
                    if (parameterLimit != null) {
                        if (!CryptoUtils.matchesRegex(parameterLimit.orgName, contactPerson)) {
                            ToastUtils2.show(Toast.LENGTH_LONG, it.getString(R.string.app_incorrect_name_format))
                            return@let
                        }
                    }
                    val addressBean = it.addressBean
                    addressBean.contactPerson = contactPerson
                    val contactMsisdn = it.binding.editTextFirst.text.toString()
                    if (TextUtils.isEmpty(contactMsisdn)) {
                        ToastUtils2.show(Toast.LENGTH_LONG, it.getString(R.string.app_please_enter_legal_contact_msisdn))
                        return@let
                    }
                    if (parameterLimit != null) {
                        if (!CryptoUtils.matchesRegex(parameterLimit.phoneNumber, contactMsisdn)) {
                            ToastUtils2.show(Toast.LENGTH_LONG, it.getString(R.string.app_incorrect_msisdn_format))
                            return@let
                        }
                    }
                    addressBean.contactMsisdn = contactMsisdn
                    val detailAddress = it.binding.editTextThird.text.toString()
                    if (TextUtils.isEmpty(detailAddress)) {
                        ToastUtils2.show(Toast.LENGTH_LONG, it.getString(R.string.app_please_enter_detail_address))
                        return@let
                    }
                    addressBean.addressLine1 = detailAddress
                    addressBean.addressType = "02"
                    addressBean.country = "CN"
                    val addressList = ArrayList<AddressBean>()
                    addressList.add(addressBean)
                    // The fragment's listener is cast to OrganizationCreateActivity, so this step
                    // only works while the fragment is hosted by that activity.
                    val listener = it.listener as OrganizationCreateActivity
                    listener.createOrganizationRequest.addresses = addressList
                    val certificationInfoFragment = listener.certificationInfoFragment
                    certificationInfoFragment.listener = listener
                    // The step advances only after all three fields pass. The single address
                    // replaces the request's address list rather than adding to it.
                    listener.showFragment(certificationInfoFragment, "idInfo")
                }
            }
            4 -> {
                (target as ResetPinSecretActivity).let {
                    ResetPinSecretActivity.DEFAULT_VALUE
                    // The token, question code and phone number come from the presenter's state,
                    // so they must have been set by earlier steps. Only the answer is read from
                    // the screen, trimmed of surrounding spaces.
                    val presenter = it.presenter as ResetPinSecurityPresenter
                    val securityAnswer = it.binding.editText.text.toString().trim()
                    val stringMap = HashMap<String, String>()
                    stringMap["initiatorMsisdn"] = presenter.msisdn
                    stringMap["forgetPinToken"] = presenter.forgetPinToken
                    stringMap["questionCode"] = presenter.questionCode
                    stringMap["answer"] = securityAnswer
                    val call = ApiServiceClient.create().verifySecurityQuestion(stringMap)
                    presenter.subscribeTo(call, VerifySecurityQuestionCallback(presenter, presenter.source as BaseView))
                }
            }
            7 -> {
                (target as CommissionsFragment).let {
                    // The `!!` assertions throw a NullPointerException if the balance or
                    // commission LiveData has no value yet. This branch therefore relies on both
                    // having been loaded first.
                    val data = it.viewModel.getBalanceLiveData().value!!
                    // The visibility is toggled first so that both update calls redraw with the
                    // new setting.
                    BalanceInfo.hideOrShowBalance(data.getBalanceType())
                    it.updateSecondCommission(data)
                    it.updateFirstCommission(it.viewModel.getCommissionLiveData().value!!)
                }
            }
            10 -> {
                (target as FillOutInformationFirstFragment).let {
                    val sectorTypes = it.sectorTypes
                    // With no sector types cached, the click stores 1 in pendingIndex, sets
                    // initialized and fetches business types. No dialog opens on that click. Once
                    // sectorTypes is filled, the next click opens the dialog directly.
                    if (sectorTypes == null) {
                        it.pendingIndex = 1
                        it.initialized = true
                        val viewModel = it.viewModel
                        viewModel.businessTypeResult.value = Resource.loading(null)
                        BusinessTypeRepository().sendRequest(BusinessTypeCallback(viewModel) as RequestCallback<BusinessTypeResp>)
                    } else {
                        it.showSectorTypeDialog(sectorTypes)
                    }
                }
            }
            11 -> {
                (target as ChooseLocationActivity).let {
                    // Returning without a result keeps the activity open, so the user can still
                    // pick a point.
                    if (it.selectedLatLng == null) {
                        ToastUtils2.show(Toast.LENGTH_LONG, it.getString(com.huawei.ethiopia.maplib.R.string.maplib_please_choose_location))
                        return@let
                    }
                    val data = Intent()
                    // Formatting with Locale.ENGLISH keeps a dot as the decimal separator even if
                    // the default locale was changed elsewhere. For example, a latitude of 9.0
                    // becomes "9.000000", and six decimals are always written.
                    val locale = Locale.ENGLISH
                    data.putExtra("lat", String.format(locale, "%.6f", it.selectedLatLng.latitude))
                    data.putExtra("lng", String.format(locale, "%.6f", it.selectedLatLng.longitude))
                    it.setResult(Activity.RESULT_OK, data)
                    it.finish()
                }
            }
            12 -> {
                (target as InputFuelPaymentIntoNewActivity).let {
                    InputFuelPaymentIntoNewActivity.DEFAULT_VALUE
                    // The same list serves as both the shown labels and the values, so the chosen
                    // label itself ends up in the pay-type field.
                    val payTypeList = CommonUtils.newArrayListOf("USSD", "QrCode") as List<String>
                    it.showPairedSelectDialog(payTypeList, payTypeList
                            , it.binding.selectPayType.editText
                            , it.getString(com.huawei.ethiopia.offince.R.string.please_choose))
                }
            }
            13 -> {
                (target as TransactionDetailActivity).let {
                    // The repeat guard keeps a quick double tap from opening two confirmation
                    // dialogs.
                    if (CommonUtils.isFastRepeat()) return@let
                    val builder = TipsDialog.Builder()
                    builder.content = it.getString(com.huawei.ethiopia.transaction.R.string.refund_confirm_tips)
                    builder.leftText = it.getString(com.huawei.ethiopia.transaction.R.string.cancel)
                    builder.rightText = it.getString(com.huawei.ethiopia.transaction.R.string.confirm)
                    // Only the right (confirm) button is wired, to a ViewClickListener with code
                    // 18. The left button has no listener assigned here.
                    builder.rightClickListener = ViewClickListener(it, 18)
                    val dialog = TipsDialog(builder)
                    dialog.show(it.supportFragmentManager, "tipsDialog")
                }
            }
            14 -> {
                (target as TransactionStatementActivity).let {
                    TransactionStatementActivity.defaultCode
                    KeyboardUtils.hideSoftInput(it)
                    // Like the birth-date picker above, this sets the process-wide default locale
                    // before the dialog is built.
                    Locale.setDefault(it.resources.configuration.locale)
                    val dialog = TransactionHistoryDatePickerDialog(it.minDate, it.today, it.startDate)
                    dialog.onConfirmClickListener = DatePickerCallback(dialog, it, 0)
                    dialog.show(it.supportFragmentManager, "")
                }
            }
            15 -> {
                (target as CashInActivity).let {
                    CashInActivity.DEFAULT_VALUE
                    try {
                        // Only PhoneNumberException is caught. If normalization rejects the input,
                        // the catch shows a toast and no request or loading state is issued.
                        val phone = PhoneNumberUtils.normalizePhone(it.binding.etInput.text.toString(), null)
                        val viewModel = it.viewModel
                        // Plain string concatenation: a normalized value "123" becomes "251123".
                        // Nothing checks whether the prefix is already present.
                        val msisdn = "251$phone"
                        // A fresh repository is stored on the view model for each lookup. The
                        // callback is then sent through that stored repository rather than through
                        // a local variable.
                        viewModel.repository = CashInRepository(msisdn)
                        viewModel.customerResult.value = Resource.loading(null)
                        viewModel.repository.sendRequest(CashInCallback(viewModel) as RequestCallback<CustomerUserInfo>)
                    } catch (e: PhoneNumberException) {
                        ToastUtils2.show(Toast.LENGTH_LONG, it.getString(com.huawei.payment.cash.R.string.transfer_incorrect_phone_number_format))
                    }
                }
            }
            else -> {
                (target as B2CTransferActivity).let {
                    val binding = it.binding
                    // The amount text is read before validation, but it is only used once
                    // isAmountValid has passed. The remark and service number are not checked at
                    // all and go into the map as they are.
                    val amount = binding.amountInput.editableText.toString()
                    val reason = binding.remarkInput.text.toString()
                    // This is the field's text object, not a String, and it is stored in the map
                    // in that form.
                    val phoneNumber = binding.serviceNumberInput.text
                    if (!binding.amountInput.isAmountValid()) {
                        ToastUtils2.showMessage(it.getString(com.huawei.payment.transfer.R.string.designstandard_incorrect_amount_format))
                        return@let
                    }
                    val checkoutMap = HashMap<String, Any?>()
                    checkoutMap["receiverMsisdn"] = phoneNumber
                    checkoutMap["amount"] = amount
                    checkoutMap["reason"] = reason
                    // Checkout is started with an empty string as its second argument. The
                    // transfer result is delivered to B2CTransferCallback bound to this activity.
                    CheckoutLauncher.Holder.INSTANCE.startCheckout(it, "", PaySceneEnum.B2C_TRANSFER, checkoutMap, B2CTransferCallback(it) as CheckoutLauncher.CheckoutCallback<TransferResp>)
                }
            }
        }
    }
}
