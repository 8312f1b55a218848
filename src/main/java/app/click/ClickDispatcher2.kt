/*
 * Routes clicks from many screens through one View.OnClickListener whose behaviour is picked by
 * the integer action given at construction. onClick casts target to the type that action expects
 * and calls into it, so a target of the wrong type fails with a ClassCastException at click time.
 * Some branches only navigate through Router or ARouter. Others set a loading Resource on a view
 * model's LiveData and then send a repository request whose callback is built around that same
 * view model. Any action without its own branch, 1, 9, 11, 14 and 15 among them, falls to the last
 * branch, which expects a B2CTransferActivity.
 */
package app.click

import com.huawei.allmodules.ui.addstaff.WoredaSelectListener
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import app.keys.ClickGuard
import app.loan.LoanDetailObserver
import app.mvvm.ui.Resource
import app.route.Router
import app.util4.PhoneNumberUtils
import app.login.callback.BusinessTypeCallback
import com.huawei.allmodules.ui.addstaff.AddStaffActivity
import com.huawei.allmodules.ui.main.shop.activity.StaffInfoActivity
import com.huawei.allmodules.ui.resetpin.ResetPinOtpActivity
import com.huawei.astp.macle.engine.TabBar
import com.huawei.astp.macle.engine.TabItemView
import com.huawei.baselibs2.widget.TypeSelectView
import com.huawei.customer.digitalpayment.miniapp.garsarex.ui.activity.GarsarexMiniAppSearchActivity
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity
import com.huawei.ethiopia.finance.loan.viewmodel.QueryStatementViewModel
import com.huawei.ethiopia.finance.od.fragment.CreditPayContractsFragment
import com.huawei.ethiopia.login.fragment.FillOutInformationFirstFragment
import app.callback.RequestCallback
import com.huawei.ethiopia.login.model.BusinessTypeResp
import com.huawei.ethiopia.login.repository.BusinessTypeRepository
import com.huawei.module_transfer.databinding.ActivityAddContactBinding
import com.huawei.module_transfer.ui.c2b.AddContactActivity
import com.huawei.module_transfer.ui.repository.AddContactVerifyOtpRepository
import com.huawei.module_transfer.ui.viewmodel.AddContactViewModel
import com.huawei.payment.allmodules.R
import com.huawei.payment.cash.cashin.activity.CashInActivity
import com.huawei.payment.checkout.requestpin.BaseRequestPinActivity
import com.huawei.payment.transfer.bank.activity.B2CTransferActivity
import com.huawei.payment.transfer.bank.repository.RequestServiceNumberRepository
import com.alibaba.android.arouter.launcher.ARouter
import pinreset.SmsResetPinPresenter
import report.ReportTracker
import servicenumber.ServiceNumberCallback
import transfer.pocketmoney.callbacks.VerifyOtpCallback
import toast.ToastUtils2
import com.huawei.module_transfer.ui.resp.BindCustomerResp
import com.huawei.payment.transfer.bank.resp.ServiceNumberResp

/**
 * Shared click listener that runs the handler selected by [action] on the given [target].
 */
class ClickDispatcher2(@JvmField val target: Any,
                       @JvmField val action: Int) : View.OnClickListener {
    /**
     * Runs on the main thread as a normal click callback. v is the clicked view and is used only
     * by actions 3 and 4.
     */
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                (target as AddStaffActivity).run {
                    // A null woredaNames makes the first branch show a long toast asking for a
                    // city instead of opening the picker.
                    val names = woredaNames
                    if (names == null) {
                        ToastUtils2.exportTip(
                            Toast.LENGTH_LONG, getString(R.string.design_standard_please_select_your_city)
                        )
                    } else {
                        // The picker gets a WoredaSelectListener built around this activity.
                        showSelectDialog(
                            names,
                            getString(R.string.design_standard_wereda),
                            WoredaSelectListener(this)
                        )
                    }
                }
            }
            2 -> {
                (target as StaffInfoActivity).run {
                    // The activity's intent extras are passed on, plus needVerifyPinKey mapped to
                    // noValue. Navigating with an Activity and request code 100 starts the page
                    // for a result, so the reply comes back to this activity under code 100.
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
                    // The clicked view, not target, must be a TabItemView, because the page path
                    // is read from it.
                    val item = v as TabItemView
                    val pagePath = item.pagePath
                    // Adds ".html" only when it is missing. For example, "pages/home" becomes
                    // "pages/home.html", and "pages/home.html" stays as it is.
                    val switchUrl =
                        if (pagePath.endsWith(".html")) pagePath else "$pagePath.html"
                    tabPage.switchTab(switchUrl, "switchTab")
                }
            }
            5 -> {
                (target as TypeSelectView).run {
                    // Only the left option is selected here.
                    selectLeft()
                }
            }
            6 -> {
                (target as GarsarexMiniAppSearchActivity).run {
                    submitSearch()
                }
            }
            7 -> {
                // Here target is itself the route string, and every other argument is null.
                Router.route(null, target as String, null, null)
            }
            8 -> {
                (target as LoanContractDetailActivity).run {
                    // The tracking event is recorded before the statement query, on every click,
                    // including repeated ones.
                    ReportTracker.InstanceHolder.tracker.trackEvent(
                        "click_Lv4SpecLoanPg_Lv2Prod_payall",
                        bankCode,
                        contractInfo.productId,
                        contractInfo.productName
                    )
                    val contractsId = contractInfo.contractId
                    // ViewModelProvider(this) scopes the view model to this activity, so repeated
                    // clicks reuse one QueryStatementViewModel instance.
                    val statementViewModel =
                        ViewModelProvider(this).get(QueryStatementViewModel::class.java)
                    statementViewModel.queryStatement(contractsId, contractInfo)
                    val statementLiveData = statementViewModel.statementLiveData
                    // Observing with this as the LifecycleOwner ties delivery to the activity's
                    // lifecycle. LoanDetailObserver gets the LiveData itself along with the
                    // repayment and contract data.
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
            10 -> {
                (target as CreditPayContractsFragment).run {
                    // Opens the biometric PIN route with the fragment's host activity, which means
                    // the fragment must be attached when clicked. It passes 0 and 100 as the last
                    // two arguments.
                    Router.routeWithExecute(
                        requireActivity(),
                        "/loginModule/openBiometricIdentifyPin",
                        null,
                        null,
                        0,
                        100
                    )
                }
            }
            12 -> {
                // Here target must be the Bundle handed to the office home route.
                Router.route(
                    null,
                    "/offinceModule/offinceHome",
                    target as Bundle,
                    null
                )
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
                        // The loading state is set before the request is sent, so observers of
                        // businessTypeResult see loading before the callback posts a result.
                        model.businessTypeResult.value = Resource.loading(null)
                        BusinessTypeRepository().sendRequest(BusinessTypeCallback(model) as RequestCallback<BusinessTypeResp>)
                    } else {
                        showBusinessTypeDialog(types)
                    }
                }
            }
            16 -> {
                (target as AddContactActivity).run {
                    (binding as ActivityAddContactBinding).nextButton.startLoading()
                    // Whatever stripCountryCode returns gets "251" prepended. For example,
                    // "911223344" becomes "251911223344".
                    val phone = "251" + PhoneNumberUtils.stripCountryCode(
                            (binding as ActivityAddContactBinding).phoneNumberInput.getText()
                        )
                    // Trimming drops leading and trailing characters whose code is at or below a
                    // space, so " 123456 " becomes "123456".
                    val code = (binding as ActivityAddContactBinding).otpInput.getText()
                        .trim { it <= ' ' }
                    val contactViewModel = this@run.viewModel as AddContactViewModel
                    // Setting the loading state comes first, and the button loading has already
                    // started, before the verify request leaves.
                    contactViewModel.verifyOtpLiveData.value = Resource.loading(null)
                    AddContactVerifyOtpRepository(code, phone)
                        .sendRequest(VerifyOtpCallback(contactViewModel) as RequestCallback<BindCustomerResp>)
                }
            }
            17 -> {
                (target as CashInActivity).run {
                    // The "purpose" extra set to "CashIn" is the only data the scan page gets from
                    // this branch.
                    val bundle = Bundle()
                    bundle.putString("purpose", "CashIn")
                    Router.route(
                        this,
                        "/partner/scan",
                        bundle,
                        null
                    )
                }
            }
            18 -> {
                (target as BaseRequestPinActivity).run {
                    // The safe call skips cancelling when no error animator exists. Cancelling
                    // first keeps a running error animation from changing the container after its
                    // alpha is reset to 0.
                    mErrorAnimator?.cancel()
                    binding.pinContainer.setAlpha(0.0f)
                    animReqPin()
                }
            }
            else -> {
                (target as B2CTransferActivity).run {
                    // A null or empty serviceNumbers list triggers a fetch. Only a non-empty list
                    // opens the dialog directly, with no request.
                    if (serviceNumbers != null && serviceNumbers!!.size != 0) {
                        showServiceNumberDialog(serviceNumbers)
                    } else {
                        val transferViewModel = viewModel
                        // Loading is posted to resultData before RequestServiceNumberRepository
                        // sends its request, and ServiceNumberCallback gets the same view model to
                        // deliver the outcome.
                        transferViewModel.resultData.value = Resource.loading(null)
                        RequestServiceNumberRepository()
                            .sendRequest(ServiceNumberCallback(transferViewModel) as RequestCallback<ServiceNumberResp>)
                    }
                }
            }
        }
    }
}
