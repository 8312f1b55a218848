/*
 * Routes one click to one of many screen-specific behaviours, chosen by the integer action
 * supplied with the target when the listener is built. Each branch casts the target to the
 * activity, fragment, dialog or view that action implies, then acts on that object's own bindings,
 * view models, presenters or dialogs, or on the Router and session singletons. No state is kept
 * between clicks beyond the two constructor values, so all shared state lives on the target. The
 * longest branch collects certification input from a fragment, checks it field by field, and only
 * then builds and submits an organization-creation request through the host activity's presenter.
 */
package app.transfer

import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast
import biometric.BiometricFailureCallback
import biometric.BiometricSuccessCallback
import com.huawei.allmodules.ui.bankaccount.DepositActivity
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity
import com.huawei.allmodules.ui.organization.OrganizationCreateActivity
import com.huawei.allmodules.ui.organization.fragment.CertificationInfoFragment
import com.huawei.allmodules.ui.scan.ScanActivity
import com.huawei.allmodules.ui.verify.VerifyPaymentActivity
import com.huawei.baselibs2.base.TipsDialog
import com.huawei.baselibs2.bean.PhotoInfoBean
import com.huawei.payment.http.response.CertificationConfigResp
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog
import com.huawei.baselibs2.http.BaseResp
import com.huawei.baselibs2.http.response.IdInfoBean
import com.huawei.baselibs2.widget.TypeSelectView
import com.huawei.customer.digitalpayment.miniapp.macle.widget.RequestPinDialogFragment
import com.huawei.digitalpayment.partner.homev3.entity.BalanceInfo
import com.huawei.digitalpayment.partner.homev3.fragment.HomeV3FuelMerchantFragment
import com.huawei.digitalpayment.partner.homev3.fragment.SideMenuFragment
import com.huawei.ethiopia.componentlib.service.BiometricService
import com.huawei.ethiopia.finance.repayment.activity.FinanceRepaymentActivity
import com.huawei.ethiopia.finance.repayment.repository.FinanceRepaymentRepository
import com.huawei.ethiopia.login.fragment.FillOutInformationSecondFragment
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoNewActivity
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment
import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity
import com.huawei.ethiopia.transaction.dialog.TransactionExportSelectDialog
import com.huawei.module_transfer.ui.c2b.BindCustomerSuccessActivity
import com.huawei.module_transfer.ui.pocket_money.PocketMoneyDetailActivity
import com.huawei.payment.allmodules.R
import com.huawei.payment.transfer.bank.activity.B2CTransferActivity
import com.huawei.payment.transfer.bank.dialog.SelectAccountDialog
import com.huawei.requestmoney.EditRequestMoneyActivity
import app.util3.CommonUtils
import dateformat.DateFormatUtil
import app.keys.KeyUtils
import java.util.HashMap
import java.util.Locale
import app.mvp.BaseView
import network.ApiServiceClient
import app.util4.PhoneNumberUtils
import app.listeners.GuardedClickListener
import presenter.CreateOrganizationCallback
import organization.OrganizationCreatePresenter
import repayment.FinanceRepaymentCallback
import app.mvvm.ui.Resource
import app.route.Router
import app.session.LoginSession
import io.reactivex.rxjava3.core.Observable as ApiCall
import app.util5.getGmtPlus3Calendar
import toast.ToastUtils2

/**
 * Shared click listener for several screens; [action] selects what [target] is and what a click does.
 */
class SwitchClickListener(
    val target: Any,
    val action: Int,
) : View.OnClickListener {

    /**
     * The target and action must be built as a matching pair: every branch casts without a type
     * check, so a mismatched pair fails with ClassCastException on the first click. Any action
     * value without its own branch, such as 1, 6 or 13, falls to the else branch and is treated as
     * an EditRequestMoneyActivity.
     */
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val activity = target as DepositActivity
                activity.onBackPressed()
                return
            }
            2 -> {
                val activity = target as StaffInfoActivity
                activity.requestReactivateStaff()
                return
            }
            3 -> {
                val fragment = target as CertificationInfoFragment
                // The flag is reset on each click so that a repeated submit again picks the first
                // PERSONAL entry rather than skipping all of them.
                fragment.personalFound = false
                val idInfos = fragment.idInfos
                // idInfos is rebuilt from scratch on each click. A validation failure below
                // returns from onClick partway through, leaving only the entries added before the
                // failing one.
                idInfos.clear()
                val photoInfos = fragment.photoInfos
                for (info in fragment.cerInfos) {
                    // Only the first PERSONAL certification is submitted
                    if (info.category == "PERSONAL" && fragment.personalFound) {
                        continue
                    }
                    val bean = IdInfoBean().apply {
                        if (info.category == "PERSONAL") {
                            fragment.personalFound = true
                            // For a PERSONAL entry the id type comes from the spinner, not from
                            // the entry. The spinner label is matched against each CerInfo name in
                            // cerInfoByType, and the matching map key becomes idType. With no
                            // match, or a null map, idType is the empty string.
                            val s = fragment.typeSpinner.selectedItem.toString()
                            val cerInfoByType = fragment.cerInfoByType
                            val selectedIdType = cerInfoByType?.firstNotNullOfOrNull {
                                if (s == (it.value as CertificationConfigResp.CerInfo).name) it.key as String else null
                            } ?: ""
                            idType = selectedIdType
                        } else {
                            idType = info.idType
                        }
                        category = info.category

                        // Inputs are found by tag: the entry name and the field name joined by a
                        // space. trim only strips the outer ends, so an empty name gives the tag
                        // "idNumber". A missing view leaves that field unset instead of failing.
                        val text = fragment.binding.firstLayout.findViewWithTag<EditText?>(
                            "${info.name} idNumber".trim())
                        if (text != null) {
                            val s = text.text.toString()
                            if (TextUtils.isEmpty(s)) {
                                ToastUtils2.show(Toast.LENGTH_LONG, KeyUtils.formatLocalized(fragment.getString(R.string.app_s_cannot_be_empty), info.name))
                                // apply is inline, so this return leaves onClick itself. Nothing
                                // is sent, and the toast names the entry whose field is empty.
                                return
                            }
                            idNumber = s
                        }
                        val effectiveDateView = fragment.binding.firstLayout.findViewWithTag<TextView?>(
                            "${info.name} effectiveDate".trim())
                        if (effectiveDateView != null) {
                            // Removing the dashes turns a yyyy-MM-dd text into an eight-digit
                            // number. The Long comparison below therefore follows calendar order.
                            val s = effectiveDateView.text.toString().replace("-", "")
                            if (TextUtils.isEmpty(s)) {
                                ToastUtils2.show(Toast.LENGTH_LONG, KeyUtils.formatLocalized(fragment.getString(R.string.app_s_effective_date_cannot_be_empty), info.name))
                                return
                            }
                            effectiveDate = s
                        }
                        val expiryDateView = fragment.binding.firstLayout.findViewWithTag<TextView?>(
                            "${info.name} expiryDate".trim()
                        )
                        if (expiryDateView != null) {
                            val s = expiryDateView.text.toString().replace("-", "")
                            if (TextUtils.isEmpty(s)) {
                                ToastUtils2.show(Toast.LENGTH_LONG, KeyUtils.formatLocalized(fragment.getString(R.string.app_s_expiry_date_cannot_be_empty), info.name))
                                return
                            }
                            expiryDate = s
                            // The expiry must be strictly later than the effective date, so equal
                            // dates are rejected. This compares against effectiveDate as set by
                            // the block above.
                            if (expiryDate.toLong() <= effectiveDate.toLong()) {
                                ToastUtils2.show(Toast.LENGTH_LONG, KeyUtils.formatLocalized(fragment.getString(R.string.app_the_expiry_date_of_the_must_be_later), info.name))
                                return
                            }
                        }

                        val list = mutableListOf<PhotoInfoBean>()
                        // Photos are keyed by entry name plus picture name with no separator. For
                        // example, name "Passport" and picture "front" give "Passportfront". A
                        // photo present but with empty content aborts the click. Photos that have
                        // not been added yet are skipped.
                        info.pictureNames.forEach {
                            if (photoInfos["${info.name}$it"] != null) {
                                if (TextUtils.isEmpty(photoInfos["${info.name}$it"]!!.content)) {
                                    ToastUtils2.show(Toast.LENGTH_LONG, KeyUtils.formatLocalized(fragment.getString(R.string.app_s_photo_of_the_s_cannot_be_empty), it, info.name))
                                    return
                                }
                                // Photos are attached only when the entry's requiredFields is
                                // true. Entries without it end with an empty docInfoList and are
                                // dropped by the filter further down.
                                if (info.requiredFields) list.add(photoInfos["${info.name}$it"]!!)
                            }
                        }
                        docInfoList = list
                    }
                    idInfos.add(bean)
                }
                val photos = fragment.extraList
                // The two premises photos are looked up by fixed keys and added even when the
                // lookup gives null. The list is then handed to the request as a
                // List<PhotoInfoBean>.
                photos.apply {
                    clear()
                    add(photoInfos["photoInside"])
                    add(photoInfos["photoOutside"])
                }
                val activity = fragment.listener as OrganizationCreateActivity
                val request = activity.createOrganizationRequest
                request.photos = photos as List<PhotoInfoBean>
                request.idTypeInfos = idInfos
                val idTypeInfos = request.idTypeInfos
                // The request is sent only when at least one IdInfoBean was built. The size check
                // runs before filtering, so the call still goes out if the filter removes every
                // entry.
                if (idTypeInfos != null && idTypeInfos.size > 0) {
                    val list = mutableListOf<IdInfoBean>()
                    // Only entries that carry at least one document photo are kept in the
                    // submitted request.
                    idTypeInfos.forEach { item ->
                        val docInfoList = item.docInfoList
                        if (docInfoList != null && docInfoList.size > 0) {
                            list.add(item)
                        }
                    }
                    request.idTypeInfos = list
                    val presenter = activity.presenter as OrganizationCreatePresenter
                    val call: ApiCall<BaseResp> = ApiServiceClient.create().createOrganization(request)
                    val baseView = presenter.source as BaseView
                    // The presenter subscribes to the createOrganization call, and
                    // CreateOrganizationCallback reports the outcome to the presenter's source
                    // view.
                    presenter.subscribeTo(call, CreateOrganizationCallback(presenter, baseView))
                }
                return
            }
            4 -> {
                val activity = target as ScanActivity
                activity.finish()
                return
            }
            5 -> {
                val activity = target as VerifyPaymentActivity
                val text = activity.binding.transactionInput.text
                // An empty transaction input is ignored. Verification runs only when some text was
                // entered.
                if (!TextUtils.isEmpty(text)) {
                    activity.viewModel.verify(text)
                }
                return
            }
            7 -> {
                val dialog = target as TipsDialog
                dialog.dismiss()
                return
            }
            8 -> {
                val selectView = target as TypeSelectView
                selectView.selectRight()
                return
            }
            9 -> {
                val fragment = target as RequestPinDialogFragment
                // Type 2 (fingerprint) is checked through verifyIdentity; any other type (face)
                // through authenticate.
                if (Router.getProvider(BiometricService::class.java).getBiometricType() == 2) {
                    Router.getProvider(BiometricService::class.java)
                        .verifyIdentity(fragment.requireActivity(), BiometricSuccessCallback(fragment))
                } else {
                    Router.getProvider(BiometricService::class.java)
                        .authenticate(fragment.requireActivity(), BiometricFailureCallback(fragment))
                }
                return
            }
            10 -> {
                val fragment = target as HomeV3FuelMerchantFragment
                // The hidden flag stored under "balance" is toggled first and read back
                // afterwards. The eye icon therefore shows the new state: closed when the balance
                // is now hidden, open when it is shown.
                BalanceInfo.hideOrShowBalance("balance")
                if (BalanceInfo.isHideBalance("balance")) {
                    fragment.binding.headerBinding.ivBalanceEye.setImageResource(com.huawei.digitalpayment.partner.homev3.R.mipmap.homev6_icon_eyes_close)
                } else {
                    fragment.binding.headerBinding.ivBalanceEye.setImageResource(com.huawei.digitalpayment.partner.homev3.R.mipmap.homev6_icon_eyes_open)
                }
                return
            }
            11 -> {
                val fragment = target as SideMenuFragment
                // A click here does not log out directly. It opens a confirmation dialog, and the
                // right-button listener set below carries out the logout.
                val params = TipsDialog.TipsParams().apply {
                    contentText = fragment.getString(com.huawei.digitalpayment.partner.homev3.R.string.homev3_do_you_confirm_to_log_out)
                    leftText = fragment.getString(com.huawei.digitalpayment.partner.homev3.R.string.cancel)
                    rightText = fragment.getString(com.huawei.digitalpayment.partner.homev3.R.string.homev3_ok)
                    // The real hub's confirm (app.dispatch.ClickDispatcher 6) is in no file: it ends the
                    // session as the other version's home log-out (DispatchDialogClickListener 0) does.
                    clickListener = View.OnClickListener {
                        // On confirm, the stored session is cleared and the login route is opened.
                        // The hosting activity then finishes, so it does not stay on the back
                        // stack.
                        LoginSession.instance.clear()
                        Router.route(null, "/partner/login", null, null)
                        fragment.requireActivity().finish()
                    }
                }
                TipsDialog(params).show(fragment.childFragmentManager, "tipsDialog")
                return
            }
            12 -> {
                val activity = target as FinanceRepaymentActivity
                // The map is handed unchanged to FinanceRepaymentRepository. Its keys and values
                // come straight from the screen's inputs.
                val map = HashMap<String?, Any?>()
                map["rePaymentType"] = activity.binding.inputSelectRepaymentType.text
                map["identifierType"] = activity.binding.inputReceivingType.text
                // When the receiving-type text equals "01", the input goes through
                // PhoneNumberUtils.stripCountryCode and then gets the literal "251" prepended. Any
                // other type sends the raw input text.
                if ("01" == activity.binding.inputReceivingType.text) {
                    map["identifier"] = "251" +
                            PhoneNumberUtils.stripCountryCode(activity.et_receiving_input.text.toString())
                } else {
                    map["identifier"] = activity.et_receiving_input.text.toString()
                }
                map["contractNo"] = activity.binding.clContractNo.text
                val viewModel = activity.viewModel
                // The view model's result is set to loading before the request starts, so
                // observers see the pending state. FinanceRepaymentCallback later replaces it with
                // the outcome.
                viewModel.result.value = Resource.loading(null)
                FinanceRepaymentRepository(map).sendRequest(FinanceRepaymentCallback(viewModel))
                return
            }
            14 -> {
                val fragment = target as FillOutInformationSecondFragment
                val cityNames = fragment.cityNames
                // The city list must already be loaded. While it is null or empty, the user is
                // asked to choose a region first and no dialog opens.
                if (cityNames == null || cityNames.size == 0) {
                    ToastUtils2.show(Toast.LENGTH_LONG, fragment.getString(com.huawei.ethiopia.login.R.string.design_standard_please_select_your_region))
                    return
                }
                fragment.showSelectDialog(
                    cityNames,
                    fragment.getString(com.huawei.ethiopia.login.R.string.design_standard_city),
                    app.listeners.MultiEventListener(fragment, 7)
                )
                return
            }
            17 -> {
                val activity = target as InputFuelPaymentIntoNewActivity
                // The scan screen is opened with the activity's REQUEST_MSISDN_CODE as the request
                // code.
                Router.routeWithExecute(activity, "/partner/scan", null, null, 0, activity.REQUEST_MSISDN_CODE)
                return
            }
            18 -> {
                val fragment = target as TransactionRecordsFragment
                val hostActivity = fragment.fragmentActivity
                // The soft keyboard is hidden before the picker opens.
                com.blankj.utilcode.util.KeyboardUtils.hideSoftInput(hostActivity)
                // The default Locale is set to the host activity's configuration locale before the
                // dialog is built.
                Locale.setDefault(hostActivity.resources.configuration.locale)
                // A fresh GMT+3 calendar is passed to the picker along with the fragment's stored
                // minimum and start calendars.
                val calendar = getGmtPlus3Calendar()
                val startCalendar = fragment.startCalendar
                val minCalendar = fragment.minCalendar
                val dialog = ScheduleDatePickerDialog(minCalendar, calendar, startCalendar)
                // The confirm button is wired to GuardedClickListener with event 6, which receives
                // both the dialog and the fragment.
                dialog.confirmClickListener = GuardedClickListener(dialog, fragment, 6)
                dialog.show(hostActivity.supportFragmentManager, "ScheduleDatePickerDialog")
                return
            }
            19 -> {
                val activity = target as TransactionStatementActivity
                // Both ends of the range are formatted as yyyyMMddHHmm strings before CommonUtils
                // checks them. If the range is invalid, this branch shows nothing.
                val start = DateFormatUtil.format("yyyyMMddHHmm", activity.startDate.time)
                val end = DateFormatUtil.format("yyyyMMddHHmm", activity.endDate.time)
                if (CommonUtils.isValidDateRange(start, end)) {
                    // Any open export dialog is dismissed first. A single instance is then created
                    // on first use and reused on later clicks, so only one is shown at a time.
                    activity.exportSelectDialog?.dismiss()
                    if (activity.exportSelectDialog == null) {
                        activity.exportSelectDialog = TransactionExportSelectDialog(activity)
                    }
                    activity.exportSelectDialog?.let {
                        it.show(activity.supportFragmentManager, "")
                    }
                }
                return
            }
            20 -> {
                val activity = target as BindCustomerSuccessActivity
                activity.finish()
                return
            }
            21 -> {
                val activity = target as PocketMoneyDetailActivity
                // The click is forwarded to the edit view's own listener. A null tvEdit makes this
                // a no-op.
                activity.tvEdit?.performClick()
                return
            }
            22 -> {
                val activity = target as B2CTransferActivity
                // The activity's keyboard popup is shown, anchored to the activity.
                activity.keyboardPop.show(activity)
                return
            }
            23 -> {
                val dialog = target as SelectAccountDialog
                dialog.dismiss()
                return
            }
            else -> {
                // Every action value not listed above routes to the request-money PIN screen,
                // passing 0 and 1 as the final two routing arguments.
                val activity = target as EditRequestMoneyActivity
                Router.routeWithExecute(activity, "/requestMoneyModule/requestMoneyInputPin", null, null, 0, 1)
                return
            }
        }
    }
}
