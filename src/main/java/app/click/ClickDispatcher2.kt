// TEMPORARY skeleton: the real class waits in pending/
package app.click

import android.os.Bundle
import android.view.View
import app.route.Router
import androidx.lifecycle.ViewModelProvider
import app.loan.LoanDetailObserver
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity
import com.huawei.ethiopia.finance.loan.viewmodel.QueryStatementViewModel
import report.ReportTracker
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.GarsarexMiniAppSearchActivity
import com.huawei.payment.cash.cashin.activity.CashInActivity
import com.huawei.allmodules.ui.addstaff.WoredaSelectListener
import com.huawei.allmodules.ui.addstaff.AddStaffActivity
import com.huawei.payment.allmodules.R
import toast.ToastUtils2
import com.huawei.payment.transfer.bank.activity.B2CTransferActivity
import app.keys.ClickGuard
import app.login.callback.BusinessTypeCallback
import com.huawei.ethiopia.login.fragment.FillOutInformationFirstFragment
import com.huawei.ethiopia.login.model.BusinessTypeResp
import com.huawei.ethiopia.login.repository.BusinessTypeRepository
import app.mvvm.ui.Resource
import app.util4.PhoneNumberUtils
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity
import com.huawei.allmodules.ui.resetpin.ResetPinOtpActivity
import com.huawei.astp.macle.engine.TabBar
import com.huawei.astp.macle.engine.TabItemView
import com.huawei.module_transfer.databinding.ActivityAddContactBinding
import com.huawei.module_transfer.ui.c2b.AddContactActivity
import com.huawei.module_transfer.ui.repository.AddContactVerifyOtpRepository
import com.huawei.module_transfer.ui.viewmodel.AddContactViewModel
import com.huawei.payment.transfer.bank.repository.RequestServiceNumberRepository
import com.alibaba.android.arouter.launcher.ARouter
import app.callback.RequestCallback
import com.huawei.module_transfer.ui.resp.BindCustomerResp
import com.huawei.payment.transfer.bank.resp.ServiceNumberResp
import pinreset.SmsResetPinPresenter
import servicenumber.ServiceNumberCallback
import transfer.pocketmoney.callbacks.VerifyOtpCallback

/**
 * Skeleton of the real hub that waits in pending/: it holds the real cases that screens in the
 * build use (kinds 2, 3, 4, 6, 7, 8, 12, 13, 16, 17, and 19 in else; kind 8 reports through
 * ReportTracker.InstanceHolder.tracker and asks through queryStatement, named Holder.instance and
 * getStatement there); any other kind does nothing until the real class comes in.
 */
class ClickDispatcher2(@JvmField val target: Any,
                       @JvmField val action: Int) : View.OnClickListener {
    /**
     * The type behind target depends on action, so a mismatched pair fails with a
     * ClassCastException at the cast. Any action outside 0 to 18 falls to the last branch and is
     * cast to B2CTransferActivity.
     */
    override fun onClick(v: View?) {
        when (action) {
            8 -> {
                (target as LoanContractDetailActivity).run {
                    ReportTracker.InstanceHolder.tracker.trackEvent(
                        "click_Lv4SpecLoanPg_Lv2Prod_payall",
                        bankCode,
                        contractInfo.productId,
                        contractInfo.productName
                    )
                    val contractsId = contractInfo.contractId
                    // ViewModelProvider(this) is scoped to this activity, so repeated clicks reuse
                    // one QueryStatementViewModel. The observer is bound to this activity's
                    // lifecycle.
                    val statementViewModel =
                        ViewModelProvider(this).get(QueryStatementViewModel::class.java)
                    statementViewModel.queryStatement(contractsId, contractInfo)
                    val statementLiveData = statementViewModel.statementLiveData
                    statementLiveData.observe(this,
                        LoanDetailObserver(
                            this,
                            statementLiveData,
                            repaymentAmount,
                            contractInfo,
                            bankCode,
                            contractsId
                        )
                    )
                }
            }
            6 -> {
                (target as GarsarexMiniAppSearchActivity).run {
                    submitSearch()
                }
            }
            12 -> {
                // Here target is the Bundle handed to the route.
                Router.route(
                    null,
                    "/offinceModule/offinceHome",
                    target as Bundle,
                    null
                )
            }
            17 -> {
                (target as CashInActivity).run {
                    val bundle = Bundle()
                    // The "purpose" value tells the scan route which flow opened it.
                    bundle.putString("purpose", "CashIn")
                    Router.route(
                        this,
                        "/partner/scan",
                        bundle,
                        null
                    )
                }
            }
            0 -> {
                (target as AddStaffActivity).run {
                    val names = woredaNames
                    if (names == null) {
                        ToastUtils2.exportTip(
                            1, getString(R.string.design_standard_please_select_your_city)
                        )
                    } else {
                        showSelectDialog(
                            names,
                            getString(R.string.design_standard_wereda),
                            WoredaSelectListener(this)
                        )
                    }
                }
            }
            7 -> {
                // Here target is the route path itself.
                Router.route(null, target as String, null, null)
            }
            2 -> {
                (target as StaffInfoActivity).run {
                    // The extras of this activity's intent are forwarded, with 100 as the request
                    // code for the navigation.
                    ARouter.getInstance().build("/basePin/identify_pin").with(intent.extras)
                        .withString(
                            needVerifyPinKey, noValue
                        )
                        .navigation(this, 100)
                }
            }
            3 -> {
                (target as ResetPinOtpActivity).run {
                    // The timer restart and the SMS resend both run only when isRepeatedClick returns
                    // false for this view. The window passed to it is 1500 ms.
                    if (!ClickGuard.isRepeatedClick(v!!, 1500L)) {
                        resendTimer.start()
                        (presenter as SmsResetPinPresenter).sendResetPinSms()
                    }
                }
            }
            4 -> {
                (target as TabBar).run {
                    val item = v as TabItemView
                    val pagePath = item.pagePath
                    // This adds the ".html" suffix only when it is missing. For example,
                    // "pages/home" becomes "pages/home.html", while "pages/home.html" is passed
                    // unchanged, so the suffix is never doubled.
                    val switchUrl =
                        if (pagePath.endsWith(".html")) pagePath else "$pagePath.html"
                    tabPage.switchTab(switchUrl, "switchTab")
                }
            }
            16 -> {
                (target as AddContactActivity).run {
                    (binding as ActivityAddContactBinding).nextButton.startLoading()
                    // The number sent is derived from "251" and the input with its country code
                    // stripped. The value then comes out the same whether or not the user typed
                    // the prefix.
                    val phone = "251" + PhoneNumberUtils.stripCountryCode(
                            (binding as ActivityAddContactBinding).phoneNumberInput.getText()
                        )
                    val code = (binding as ActivityAddContactBinding).otpInput.getText()
                        .trim { it <= ' ' }
                    val contactViewModel = this@run.viewModel as AddContactViewModel
                    contactViewModel.verifyOtpLiveData.value = Resource.loading(null)
                    AddContactVerifyOtpRepository(code, phone)
                        .sendRequest(VerifyOtpCallback(contactViewModel) as RequestCallback<BindCustomerResp>)
                }
            }
            13 -> {
                (target as FillOutInformationFirstFragment).run {
                    val types = businessTypes
                    // When the types are not loaded yet, this sets pendingIndex 0 (the business
                    // type dialog), sets initialized and fetches the list. Otherwise the cached list
                    // is shown with no request.
                    if (types == null) {
                        pendingIndex = 0
                        initialized = true
                        val model = viewModel
                        // Loading is published before the request, so observers see it ahead of
                        // the result. Setting value this way must happen on the main thread, where
                        // onClick runs.
                        model.businessTypeResult.value = Resource.loading(null)
                        BusinessTypeRepository().sendRequest(BusinessTypeCallback(model) as RequestCallback<BusinessTypeResp>)
                    } else {
                        showBusinessTypeDialog(types)
                    }
                }
            }
            else -> {
                (target as B2CTransferActivity).run {
                    // A null list and an empty list both trigger a fetch. A non-empty list is
                    // shown with no new request.
                    if (serviceNumbers != null && serviceNumbers!!.size != 0) {
                        showServiceNumberDialog(serviceNumbers)
                    } else {
                        val transferViewModel = viewModel
                        // Loading is published before the service numbers are requested.
                        transferViewModel.resultData.value = Resource.loading(null)
                        RequestServiceNumberRepository()
                            .sendRequest(ServiceNumberCallback(transferViewModel) as RequestCallback<ServiceNumberResp>)
                    }
                }
            }
        }
    }
}

