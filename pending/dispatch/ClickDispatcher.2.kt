// dispatch.ClickDispatcher: these cases wait for what they name (4: runHomeClick; 7: activity, getString, schedules; 8: bankType; 13: FuelStore, InputFuelPaymentIntoActivity; 14: onPdfClick)
package dispatch

import app.analytics.AnalyticsTracker
import com.blankj.utilcode.util.Utils
import com.huawei.astp.macle.ui.MaBaseActivity
import com.huawei.ethiopia.finance.loan.adapter.LoanValidationAdapter
import com.huawei.ethiopia.finance.loan.fragment.FinanceServiceFragment
import com.huawei.ethiopia.finance.widget.RepaymentSchedulesDialog
import com.huawei.ethiopia.offince.databinding.OffinceActivityInputFuelPaymentInfoBinding
import com.huawei.ethiopia.offince.fuel.activity.InputFuelPaymentIntoActivity
import com.huawei.ethiopia.transaction.dialog.TransactionExportSelectDialog
import fuel.FuelStore
import app.loan.LoanUtils
import report.ReportTracker

            // 4: MaBaseActivity
            4 -> {
                // The click view is passed to the static home handler together with the activity.
                MaBaseActivity.runHomeClick(target as MaBaseActivity, view)
            }

            // 7: LoanValidationAdapter
            7 -> {
                // The title string is read through the application context from Utils.getApp, not
                // from the adapter's activity.
                val title = Utils.getApp().getString(
                    com.huawei.ethiopia.finance.R.string.repayment_schedule
                )
                val dialog = RepaymentSchedulesDialog(title, (target as LoanValidationAdapter).schedules)
                // The dialog shows the adapter's schedules on its activity's support
                // FragmentManager, with an empty tag, so it cannot be looked up again by tag.
                dialog.show((target as LoanValidationAdapter).activity.supportFragmentManager, "")
            }

            // 8: FinanceServiceFragment
            8 -> {
                val fragment = target as FinanceServiceFragment
                // The event name wraps the mapped bank name; if mapBankName returns ABC, the event
                // is ML_ABC_v1.
                AnalyticsTracker.track(
                    String.format("ML_%s_v1", LoanUtils.mapBankName(fragment.bankType))
                )
                // The second event carries the raw bankType rather than the mapped name, with the
                // fixed label finance_loan.
                ReportTracker.InstanceHolder.tracker.trackEvent(
                    "click_Lv2FinancePg_finance_Lv1Prod",
                    fragment.bankType, "finance_loan"
                )
                // Both tracking calls happen before openService is called with 0.
                fragment.openService(0)
            }

            // 13: InputFuelPaymentIntoActivity
            13 -> {
                val activity = target as InputFuelPaymentIntoActivity
                // names and codes are the values FuelStore holds at click time; the casts below
                // allow null lists, which are passed on unchanged.
                val names = FuelStore.Holder.names.value
                val codes = FuelStore.Holder.codes.value
                // The binding is cast to the fuel payment info binding to reach the fuel type
                // field's EditText, which goes to the select dialog with the fuel_type title.
                val view2 = (activity.binding as OffinceActivityInputFuelPaymentInfoBinding)
                    .inputFuelType.editText
                activity.showSelectDialog(names as List<String?>?, codes as List<String?>?,
                    view2, activity.getString(com.huawei.ethiopia.offince.R.string.fuel_type))
            }

            // 14: TransactionExportSelectDialog
            14 -> {
                // The clicked view is handed to the dialog's static PDF click handler.
                TransactionExportSelectDialog.onPdfClick(target as TransactionExportSelectDialog, view)
            }
