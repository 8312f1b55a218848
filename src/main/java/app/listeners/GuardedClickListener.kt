/*
 * Routes a view click to one of several handlers picked by kind, casting host and extra to the
 * types each handler expects, so a mismatched pair throws ClassCastException. The handlers cover a
 * bank card action, a splash banner tap, a permission request, cancelling image choice for a
 * JavaScript caller, a product pick, and three date pickers. The date handlers store the picked
 * calendar on the owning screen, write the display labels and compact query strings, and then
 * reload records. The pocket money start handler checks against the end that DispatchClickListener
 * stores and sets maxDateCalendar, which that listener checks in turn.
 */
package app.listeners

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.Toast
import api.ChooseImageApi
import com.huawei.allmodules.ui.main.wallet.BankCardAdapter
import com.huawei.allmodules.ui.main.wallet.MyWalletFragment
import com.huawei.allmodules.ui.splash.activity.SplashActivity
import com.huawei.allmodules.widget.HomeFuncView
import com.huawei.astp.garsarex.R
import com.huawei.baselibs2.bean.BankCardBean
import com.huawei.baselibs2.dialog.ScheduleDatePickerDialog
import com.huawei.baselibs2.dialog.TransactionHistoryDatePickerDialog
import com.huawei.ethiopia.componentlib.service.HomeService
import com.huawei.ethiopia.finance.resp.SavingActivatableProduct
import com.huawei.ethiopia.finance.saving.adapter.LockedSavingProductAdapter
import com.huawei.ethiopia.transaction.activity.TransactionRecordsActivity
import com.huawei.ethiopia.transaction.activity.TransactionRecordsFragment
import com.huawei.ethiopia.transaction.databinding.FragmentTransactionRecordsBinding
import com.huawei.ethiopia.transaction.databinding.TransactionActivityRecordsBinding
import com.huawei.module_transfer.databinding.ActivityB2cPocketMoneyBinding
import com.huawei.module_transfer.ui.pocket_money.B2CPocketMoneyActivity
import com.huawei.payment.bean.OpenPageImg
import toast.ToastUtils2
import dateformat.DateFormatUtil
import app.keys.ClickGuard
import org.json.JSONObject
import app.util4.PermissionRequester
import app.route.Router
import app.util5.clearSecondsAndMillis
import app.util5.getGmtPlus3Calendar
import app.util5.syncToServerTime
import java.util.Calendar

/**
 * Click listener that runs one of several handlers, chosen by [kind], on [host] and [extra].
 */
class GuardedClickListener(private val host: Any?, private val extra: Any?, private val kind: Int) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> (host as BankCardAdapter).let { boundary ->
                val bean = extra as BankCardBean
                (boundary.listener as MyWalletFragment).onBankCardAction(v, bean)
            }
            1 -> (host as SplashActivity).let { boundary ->
                val img = extra as OpenPageImg?
                // Ignore repeated clicks within two seconds
                if (img != null && !ClickGuard.isRepeatedClick(v!!, 2000L)) {
                    // The timer is cancelled, when one is set, before the banner's execute target
                    // is opened and the splash moves on.
                    boundary.splashTimer?.cancel()
                    Router.getProvider(HomeService::class.java).navigateToTab(img.execute)
                    boundary.navigateNext()
                }
            }
            2 -> (host as HomeFuncView).let { boundary ->
                val context = extra as Context
                // The context must be an Activity, and onPermissionGranted is passed in as the
                // callback rather than being called here.
                PermissionRequester(context as Activity).request { boundary.onPermissionGranted() }
            }
            3 -> (host as Dialog).let { boundary ->
                val activity = extra as Activity
                boundary.dismiss()
                val cancelText = activity.getString(R.string.cancel_btn)
                val result = JSONObject()
                // The error text ends with the localized cancel label and is sent through the
                // shared jsCallback on ChooseImageApi.
                result.put("errMsg", "chooseImage: fail, $cancelText")
                ChooseImageApi.jsCallback.fail(result)
            }
            4 -> (host as LockedSavingProductAdapter).let { boundary ->
                val product = extra as SavingActivatableProduct
                boundary.detailListener.onProductSelected(product)
            }
            5 -> (host as ScheduleDatePickerDialog).let { boundary ->
                val activity = extra as TransactionRecordsActivity
                boundary.dismiss()
                val calendar = boundary.selectedDate
                activity.endDateCalendar = calendar
                // calendar and activity.endDateCalendar are the same object, so the hour and minute
                // land on endDateCalendar.
                calendar.set(Calendar.HOUR_OF_DAY, 23)
                // Together with the previous line, this moves the end to 23:59 of the picked day
                // so that the whole day is covered; seconds and milliseconds are left untouched.
                activity.endDateCalendar.set(Calendar.MINUTE, 59)
                val now = getGmtPlus3Calendar()
                syncToServerTime(now)
                // The end time may not lie in the future
                if (activity.endDateCalendar.compareTo(now) > 0) {
                    // For example, picking today at 10:15 gives 23:59, which is later than now, so
                    // the end becomes now; the field is replaced, so the picker's calendar keeps
                    // 23:59.
                    activity.endDateCalendar = now
                }
                /**
                 * Sets the selected time
                 */
                val dateView = (activity.binding as TransactionActivityRecordsBinding).tvEndDate
                dateView.setText(DateFormatUtil.format("dd/MM/yyyy", activity.endDateCalendar.time))
                // The labels use display patterns, while endDate and endTime keep the compact
                // yyyyMMdd and HHmm forms (for example 2359) and are set before loadTransactions
                // runs.
                activity.endDate = DateFormatUtil.format("yyyyMMdd", activity.endDateCalendar.time)
                val timeView = (activity.binding as TransactionActivityRecordsBinding).tvEndHourDate
                timeView.setText(DateFormatUtil.format("HH:mm", activity.endDateCalendar.time))
                activity.endTime = DateFormatUtil.format("HHmm", activity.endDateCalendar.time)
                activity.loadTransactions()
            }
            6 -> (host as ScheduleDatePickerDialog).let { boundary ->
                val fragment = extra as TransactionRecordsFragment
                boundary.dismiss()
                val calendar = boundary.selectedDate
                // Unlike kind 5, the start is neither moved to a fixed time nor clamped to now, so
                // the picked time of day is kept.
                fragment.startCalendar = calendar
                /**
                 * Sets the selected time
                 */
                (fragment.binding as FragmentTransactionRecordsBinding).tvDate.setText(
                    DateFormatUtil.format("dd/MM/yyyy", calendar.time)
                )
                fragment.startDate = DateFormatUtil.format("yyyyMMdd", fragment.startCalendar.time)
                val timeView = (fragment.binding as FragmentTransactionRecordsBinding).tvHourDate
                timeView.setText(DateFormatUtil.format("HH:mm", fragment.startCalendar.time))
                fragment.startTime = DateFormatUtil.format("HHmm", fragment.startCalendar.time)
                // This is called last, so it runs after startDate and startTime hold the new
                // values.
                fragment.loadRecords(true)
            }
            else -> (host as TransactionHistoryDatePickerDialog).let { boundary ->
                val activity = extra as B2CPocketMoneyActivity
                val calendar = boundary.selectedCalendar
                clearSecondsAndMillis(calendar)
                // A start later than the end stored in selectedDateCalendar is refused with a
                // toast, and the dialog stays open.
                if (calendar.compareTo(activity.selectedDateCalendar) > 0) {
                    ToastUtils2.showRes(
                        com.huawei.module_transfer.R.string.app_the_start_time_must_be_less_than_the_end_time,
                        Toast.LENGTH_LONG
                    )
                } else {
                    // Latest end time allowed for this start time
                    val limitCalendar = getGmtPlus3Calendar()
                    limitCalendar.time = calendar.time
                    // pageIndex is used as a day count, so start plus pageIndex days must reach
                    // the end; for example, a start on day D with pageIndex 7 and an end on D+10
                    // gives a limit of D+7, which is too early, so the toast shows 7.
                    limitCalendar.add(Calendar.DAY_OF_MONTH, activity.pageIndex)
                    if (limitCalendar.compareTo(activity.selectedDateCalendar) < 0) {
                        ToastUtils2.showText(
                            activity.getString(
                                com.huawei.module_transfer.R.string.the_maximum_selectable_time_is_s_days_after_the_current_time,
                                activity.pageIndex
                            ),
                            Toast.LENGTH_LONG
                        )
                    } else {
                        // The accepted start goes into maxDateCalendar, which
                        // DispatchClickListener checks the next end pick against.
                        activity.maxDateCalendar = calendar
                        val time = calendar.time
                        val spanCalendar = activity.minDateCalendar
                        // minDateCalendar is changed in place, not replaced, and becomes start
                        // plus maximumSpan days, or plus 30 when the config has no span; for
                        // example, start D with a span of 15 gives D+15.
                        spanCalendar.time = time
                        val maximumSpan = activity.pocketMoneyConfigResp.merchantPocketMoneyConfig?.endTime?.maximumSpan
                        if (maximumSpan != null) {
                            spanCalendar.add(Calendar.DAY_OF_MONTH, maximumSpan.toInt())
                        } else {
                            spanCalendar.add(Calendar.DAY_OF_MONTH, 30)
                        }
                        (activity.binding as ActivityB2cPocketMoneyBinding).cvStartTime.getEditText().setText(
                            DateFormatUtil.format(
                                "yyyy-MM-dd HH:mm:ss",
                                activity.maxDateCalendar.time
                            )
                        )
                        // The dialog is dismissed only after both checks pass.
                        boundary.dismiss()
                    }
                }
            }
        }
    }

}
