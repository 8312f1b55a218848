/*
 * Sends each LiveData emission to one screen's handler, chosen by the integer kind fixed at
 * construction. Each branch casts both the stored target and the emitted value to the types it
 * expects. Kinds 0, 1, 5 and 6 update a staff list, a loan trial, an OTP account step and a
 * statement export. Kind 7 passes the raw value to a stored function, and any other kind ignores
 * the value. A target of the wrong type for its kind fails with a ClassCastException only when a
 * value arrives, not at construction.
 */
package app.observers

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.Observer

import com.huawei.common.display.DisplayItem
import com.huawei.common.widget.dialog.DialogManager
import com.huawei.digitalpayment.partner.homev3.fragment.MyStaffV3Fragment
import com.huawei.digitalpayment.partner.homev3.entity.MyStaff
import com.huawei.ethiopia.finance.R
import com.huawei.ethiopia.finance.databinding.FinanceActivityApplyLoanProductBinding
import com.huawei.ethiopia.finance.loan.activity.ApplyLoanProductActivity
import com.huawei.ethiopia.finance.loan.adapter.LoanValidationAdapter
import com.huawei.ethiopia.finance.resp.LoanTrialResp
import com.huawei.ethiopia.finance.resp.RepaymentSchedule
import com.huawei.ethiopia.login.activity.CreateNewAccountActivity
import com.huawei.ethiopia.login.databinding.ActivityCreateNewAccountBinding
import com.huawei.ethiopia.login.model.OtpResp
import com.huawei.ethiopia.transaction.R as TransactionR
import com.huawei.ethiopia.transaction.activity.ExportSuccessActivity
import com.huawei.ethiopia.transaction.activity.TransactionStatementActivity
import com.huawei.ethiopia.transaction.resp.ExportTransactionHistoryResp
import com.huawei.module_transfer.ui.pocket_money.PocketMoneyHistoryActivity
import com.huawei.payment.checkout.base.CheckStandFragment

import app.mvvm.ui.Resource
import app.mvvm.ui.ResourceDialogs
import app.route.Router
import app.util4.PhoneNumberUtils
import login2.PatternRegistry
import toast.ToastUtils2
import config.AppConfig2

import java.io.File
import com.blankj.utilcode.util.Utils

/**
 * Shared LiveData observer; [kind] selects which screen's handler receives the value.
 */
class DebugEngineLoader(private val target: Any, private val kind: Int) :
    Observer<Any?> {

    /**
     * The generic casts are unchecked, so at runtime only the outer type (list, Resource,
     * function) is verified. A mismatched element or payload type fails later, where the data is
     * read.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val f = target as MyStaffV3Fragment
                val v = value as MutableList<MyStaff>
                // The emitted list replaces the adapter's data as a whole, without comparing it to
                // the previous contents.
                f.adapter.setNewData(v)
            }

            1 -> {
                val a = target as ApplyLoanProductActivity
                val r = value as Resource<LoanTrialResp>
                // Every emission reaches the loading handler first, before its error or success
                // state is examined.
                ResourceDialogs.handleActivityLoading(a, r, true, null)
                if (r.isError) {
                    // Error ERR3027 shows a message formatted with the product's minimum limit. It
                    // also clears the repayment items and the adapter data, so results from an
                    // earlier trial do not stay visible.
                    if ("ERR3027" == r.exception.responseCode) {
                        ToastUtils2.show(Toast.LENGTH_LONG, String.format(a.getString(R.string.apply_amount_is_below_s_limit), a.productInfo.minLimit))
                        val adapter: LoanValidationAdapter = a.validationAdapter
                        adapter.repaymentItems.clear()
                        adapter.setNewData(null)
                    } else {
                        ResourceDialogs.showErrorToast(r)
                    }
                } else if (r.isSuccess) {
                    a.accountId = a.loanProductName
                    (a.binding as FinanceActivityApplyLoanProductBinding).trialResultLayout.visibility = View.VISIBLE
                    (a.binding as FinanceActivityApplyLoanProductBinding).repaymentLayout.visibility = View.VISIBLE
                    val adapter: LoanValidationAdapter = a.validationAdapter
                    val trial = r.data!!
                    val items = adapter.repaymentItems
                    // Clearing before refilling means the items reflect only the latest trial. A
                    // null or empty schedule list leaves them empty, while two schedules produce
                    // two rows of end date and total amount.
                    items.clear()
                    val repaymentSchedules = trial.repaymentSchedules
                    if (repaymentSchedules != null && !repaymentSchedules.isEmpty()) {
                        for (schedule: RepaymentSchedule in repaymentSchedules) {
                            items.add(DisplayItem(schedule.endDate, schedule.totalScheduleAmount))
                        }
                    }
                    // This runs after the repayment items are rebuilt in place, so both lists are
                    // current when the adapter gets its new pre-validation items.
                    adapter.setNewData(trial.preValidationItems)
                }
            }

            5 -> {
                val a = target as CreateNewAccountActivity
                val r = value as Resource<OtpResp>
                // Error and success are checked independently. A loading state does neither, but
                // still reaches stopLoading at the end, which runs on every emission.
                if (r.isError) {
                    ToastUtils2.show(Toast.LENGTH_LONG, r.errorMessage)
                }
                if (r.isSuccess) {
                    val resp = r.data
                    // The token and patterns change only when the response body is non-null, but
                    // navigation continues either way.
                    if (resp != null) {
                        AppConfig2.instance.token = resp.token
                        PatternRegistry.instance.patterns = resp.fileValidateMap
                    }
                    val filePath = a.getIntent().getStringExtra("filePath")
                    val extras = Bundle(2)
                    // Any country code is stripped and "251" is prepended, so a stripped result of
                    // "911234567" becomes "251911234567".
                    extras.putString("msisdn", "251" + PhoneNumberUtils.stripCountryCode((a.binding as ActivityCreateNewAccountBinding).cvPhoneNumber.getText()))
                    extras.putString("filePath", filePath)
                    Router.route(null, "/loginModule/fillOutInformation", extras, null)
                }
                (a.binding as ActivityCreateNewAccountBinding).lbNext.stopLoading()
            }

            6 -> {
                val a = target as TransactionStatementActivity
                val r = value as Resource<ExportTransactionHistoryResp>
                val defaultCode = TransactionStatementActivity.defaultCode
                // A loading state shows the dialog. Any other state dismisses it first and then
                // handles error or success.
                if (r.isLoading) {
                    DialogManager.showLoading(a)
                } else {
                    DialogManager.dismissLoading(a.getSupportFragmentManager())
                    if (r.isError) {
                        ToastUtils2.showText(r.errorMessage, Toast.LENGTH_LONG)
                    } else if (r.isSuccess) {
                        val data = r.data
                        // A success without a body throws at the non-null assertion. An empty
                        // filePath is reported as a failed export.
                        if (TextUtils.isEmpty(data!!.filePath)) {
                            ToastUtils2.showText(Utils.getApp().getString(TransactionR.string.export_failed), Toast.LENGTH_LONG)
                        } else {
                            // At 200 or more records a warning toast appears, but the export still
                            // opens. For example, 250 records gives the toast plus navigation,
                            // while 199 gives navigation only.
                            if (data.recordsNum >= 200) {
                                ToastUtils2.showText(a.getString(TransactionR.string.dear_customer_the_query_result_exceed_the_maximum_amount_200_please_shorten_the_period_and_query_again), Toast.LENGTH_LONG)
                            }
                            val intent = Intent(a, ExportSuccessActivity::class.java)
                            val file: File = File(data.filePath)
                            val ur: Uri
                            // From API 24 the URI comes from FileProvider under the package name
                            // plus ".fileprovider". Older versions use a plain file URI.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                                ur = FileProvider.getUriForFile(a, a.getPackageName() + ".fileprovider", file)
                            } else {
                                ur = Uri.fromFile(file)
                            }
                            // The same URI is kept on the activity and set as the intent's data.
                            a.exportedUri = ur
                            intent.setData(ur)
                            intent.putExtra("subTitle", a.getString(TransactionR.string.exported_s_successfully_you_can_view_it_in_the_s, a.getString(TransactionR.string.excel), data.filePath))
                            a.startActivity(intent)
                        }
                    }
                }
            }

            7 -> {
                val a = target as (Any?) -> Any?
                val r = value
                // The emitted value is passed on unchanged, and the function's return value is
                // discarded.
                a.invoke(r)
            }

        }
    }
}
