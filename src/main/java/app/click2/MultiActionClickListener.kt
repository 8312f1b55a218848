/*
 * Sends one click to the handler for one of several screens, chosen by the action number given at
 * construction and run against the target object. Each branch casts the target to the type it
 * expects, so a mismatched target and action throws ClassCastException. An action with no branch
 * does nothing. Some branches act on the target directly: they dismiss it, select a side or open a
 * dialog. Others read values from the target's views and pass them to a presenter, repository,
 * router or view model, which carries on the work.
 */
package app.click2

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import app.settings.VersionPresenter
import app.settings.VersionVerifyCallback
import app.mvp.BaseView
import toast.ToastUtils2
import app.login.ActivateAccountCallback
import network.ApiServiceClient
import report.ReportTracker
import app.mvvm.ui.Resource
import app.route.Router
import app.select.RegionSelectCallback
import app.loan.LoanUtils
import com.huawei.allmodules.ui.setting.about.AboutActivity
import com.huawei.common.widget.dialog.AddNoteDialog
import com.huawei.ethiopia.finance.loan.activity.ContractDetailActivity
import com.huawei.ethiopia.finance.loan.activity.LoanContractDetailActivity
import com.huawei.ethiopia.finance.loan.activity.MyTelebirrTelaActivity
import com.huawei.ethiopia.login.R
import com.huawei.ethiopia.login.activity.AccountActiveActivity
import com.huawei.ethiopia.login.fragment.FillOutInformationAddressDetailFragment
import com.huawei.ethiopia.login.fragment.FillOutInformationThirdStepFragment
import com.huawei.ethiopia.login.repository.AccountActiveRepository
import com.huawei.ethiopia.login.viewmodel.AccountActiveViewModel
import com.huawei.ethiopia.offince.widget.TypeSelectView
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import com.huawei.ethiopia.transaction.dialog.TransactionReportDialog
import com.huawei.ethiopia.transaction.resp.TransactionDetailResp
import com.huawei.ethiopia.transaction.viewmodel.TransactionHistoryViewModel
import com.blankj.utilcode.util.KeyboardUtils
import app.analytics.AnalyticsTracker

// The action index selects which screen's click handling runs on the target.
class MultiActionClickListener(private val target: Any, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            2 -> {
                target as AboutActivity
                // Both the presenter cast and the cast of its source to BaseView must succeed, or
                // the click throws before the version check is subscribed.
                val presenter = target.presenter as VersionPresenter<*>
                presenter.subscribeTo(ApiServiceClient.create().verifyVersion(), VersionVerifyCallback(presenter, presenter.source as BaseView, true, true))
            }
            4 -> {
                target as AddNoteDialog
                target.dismiss()
            }
            5 -> {
                target as ContractDetailActivity
                // The analytics key is built by putting the bank name from LoanUtils.mapBankName
                // into the format, so the bank name becomes part of the event name.
                AnalyticsTracker.track(String.format("%s_contractID_repay_AMT_v1", LoanUtils.mapBankName(target.bankCode)))
                var path = "lv2`_repay_button"
                // The target has already been cast to ContractDetailActivity, so these checks can
                // only match if those classes are its subtypes; otherwise the default path is
                // kept.
                if (target is LoanContractDetailActivity) {
                    path = "lv4_pay_button"
                } else if (target is MyTelebirrTelaActivity) {
                    path = "lv3_repay_button"
                }
                ReportTracker.InstanceHolder.tracker.trackEvent("Loan_Input_payAll_amount-Confirm", path, target.bankCode, "")
                // The 3 is only a starting capacity; the Bundle grows to hold the six entries put
                // below.
                val map = Bundle(3)
                map.putString("repaymentAmount", target.repaymentInfo.getRepaymentAmount())
                // This branch always sends a full repayment with repaying in advance allowed, both
                // as the string "Y".
                map.putString("isFullRepayment", "Y")
                map.putString("statementId", target.repaymentInfo.getStatementId())
                map.putString("bankCode", target.bankCode)
                map.putString("contractId", target.contractId)
                map.putString("allowRepayInAdvance", "Y")
                Router.routeWithExecute(target, "/finance/repayLoan", map, null, 0, 1113)
            }
            6 -> {
                target as AccountActiveActivity
                // The terms checkbox is checked first, so no PIN checks run until it is ticked;
                // the keyboard is hidden so the toast is not covered.
                if (!target.binding.cbTermsOfService.isChecked) {
                    KeyboardUtils.hideSoftInput(target)
                    ToastUtils2.show(Toast.LENGTH_LONG, target.getString(R.string.baselib_before_login_please_agree_with_terms_conditions_first))
                    return
                }
                // The value from etPinTwoOne is not checked here but is still sent to the
                // repository as the password.
                val password = target.binding.etPinTwoOne.text.toString()
                val confirm = target.binding.etPinTwo.text.toString()
                val otp = target.binding.etPinTwoTwo.text.toString()
                // Only etPinTwo and etPinTwoTwo are compared here. A mismatch is reported through
                // the view model's errorMessage rather than on a field.
                if (!TextUtils.equals(confirm, otp)) {
                    val viewModel: AccountActiveViewModel = target.viewModel
                    viewModel.errorMessage.value = target.getString(R.string.login_the_pins_are_different_please_input_the)
                    return
                }
                // matches() needs the whole PIN to fit the pattern. The checks run in order
                // (mismatch, consecutive digits, repeated digits), and the first failure returns
                // with its error shown on etPinTwoTwo.
                if (AccountActiveActivity.ascendingPattern.matcher(confirm).matches() || AccountActiveActivity.descendingPattern.matcher(confirm).matches()) {
                    target.binding.etPinTwoTwo.error = target.getString(R.string.using_consecutive_numbers_is_not_allowed)
                    return
                }
                if (AccountActiveActivity.repeatedDigitPattern.matcher(confirm).matches()) {
                    target.binding.etPinTwoTwo.error = target.getString(R.string.using_similar_numbers_is_not_allowed)
                    return
                }
                // Activation runs only after every check above has passed; the view model is set
                // to loading before the request is sent, so observers see a pending state until
                // the callback reports.
                val viewModel: AccountActiveViewModel = target.viewModel
                viewModel.activeResult.value = Resource.loading(null)
                AccountActiveRepository(otp, password).sendRequest(ActivateAccountCallback(viewModel))
            }
            7 -> {
                target as FillOutInformationAddressDetailFragment
                // The region list is shown without an emptiness check, unlike the city list, which
                // needs a region first.
                target.showOptionDialog(target.regionOptions, target.getString(R.string.design_standard_region), RegionSelectCallback(target))
            }
            8 -> {
                target as FillOutInformationThirdStepFragment
                val bankInfo = target.buildBankInfo()
                // The fragment must have arguments, or !! throws; bankInfo is written into that
                // same bundle, which is then passed to the fourth step with everything it already
                // held.
                val args = target.getArguments()
                args!!.putSerializable("bankInfo", bankInfo)
                target.navigateTo(R.id.action_fillOutInformationThirdStepFragment_to_fillOutInformationFourthStepFragment, args)
            }
            9 -> {
                target as TypeSelectView
                target.selectLeft()
            }
            10 -> {
                target as TransactionRecordsActivity
                // If the view model has no transaction details yet, the click does nothing;
                // otherwise the report dialog gets the current list.
                val wrapper: List<TransactionDetailResp>? = (target.viewModel as TransactionHistoryViewModel).transactionDetails
                wrapper?.let {
                    val dialog = TransactionReportDialog(it)
                    dialog.show(target.supportFragmentManager, "TransactionReportDialog")
                }
            }
        }
    }
}
